/*
 * Abstract Binder base for the side-channel interface, declaring transaction code 0.
 */
package app.notification;

import android.os.Binder;

public abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
    public static final int TRANSACTION_CODE = 0;
}
