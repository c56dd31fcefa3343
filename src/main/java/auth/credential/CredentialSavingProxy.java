/*
 * Subclass of BaseServiceProxy that adds nothing; it forwards binder, descriptor and type.
 */
package auth.credential;

import android.os.IBinder;

public final class CredentialSavingProxy extends BaseServiceProxy {
    public CredentialSavingProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
