/*
 * Binder interface whose descriptor string is built by replacing each '$' with '.'.
 */
package app.notification;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
