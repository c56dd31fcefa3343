/*
 * Binder interface that exposes an account event and a status code.
 */
package app.auth.service;

import android.os.IInterface;

import event.AccountEvent;

public interface ServiceCallbacks extends IInterface {
    AccountEvent getAccountEvent();

    int getStatusCode();
}
