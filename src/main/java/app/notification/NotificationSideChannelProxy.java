/*
 * Wraps a remote IBinder in the side-channel interface; asBinder returns that stored binder.
 */
package app.notification;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements NotificationSideChannel {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
