/*
 * Base class for one pending result tied to a CallbackClient. deliver turns the stored status code
 * and extras into a ConnectionStatus and passes it to the subclass's onResult. release detaches
 * the handler by clearing result and removing itself from the client's callbacks list. Subclasses
 * supply onResult and isSuccess.
 */
package app.auth.service;

import android.app.PendingIntent;
import android.os.Bundle;

import connection.ConnectionStatus;

public abstract class ResultHandler {
    public Object result;
    public final CallbackClient callbackClientRef;
    public boolean delivered;
    public final Bundle extras;
    public final int statusCode;
    public final CallbackClient callbackClient;

    public ResultHandler(CallbackClient callbackClient, int statusCode, Bundle bundle) {
        this.callbackClient = callbackClient;
        Boolean valueOf = Boolean.TRUE;
        this.callbackClientRef = callbackClient;
        // result starts as Boolean.TRUE; only release resets it, to null, under this object's
        // lock.
        this.result = valueOf;
        this.delivered = false;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    public abstract void onResult(ConnectionStatus connectionStatus);

    public abstract boolean isSuccess();

    /**
     * Status 0 reports only a failed isSuccess, after setting client state 1, as
     * ConnectionStatus(8, null); success does nothing further. Any other status sets state 1 and
     * reports that status with the "pendingIntent" extra. For example, status 4 with null extras
     * gives ConnectionStatus(4, null).
     */
    public final void deliver() {
        CallbackClient callbackClient = this.callbackClient;
        PendingIntent pendingIntent = null;
        int status = this.statusCode;
        if (status == 0) {
            if (!isSuccess()) {
                callbackClient.setState(1, null);
                onResult(new ConnectionStatus(8, null));
            }
            return;
        }
        callbackClient.setState(1, null);
        Bundle bundle = this.extras;
        if (bundle != null) {
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        }
        onResult(new ConnectionStatus(status, pendingIntent));
    }

    public final void release() {
        synchronized (this) {
            this.result = null;
        }
        CallbackClient callbackClient = this.callbackClientRef;
        // The removal holds the callbacks list's monitor. Clearing result happens earlier under a
        // different lock, so the two steps are not atomic together.
        synchronized (callbackClient.callbacks) {
            callbackClient.callbacks.remove(this);
        }
    }
}
