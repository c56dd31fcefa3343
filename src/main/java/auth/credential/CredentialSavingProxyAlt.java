/*
 * A second BaseServiceProxy subclass that passes binder, descriptor and type to the parent
 * unchanged.
 */
package auth.credential;

import android.os.IBinder;

public final class CredentialSavingProxyAlt extends BaseServiceProxy {
    public CredentialSavingProxyAlt(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
