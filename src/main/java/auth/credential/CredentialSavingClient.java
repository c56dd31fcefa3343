/*
 * Configures an AuthServiceClient for a remote credential-saving service. Its overrides return
 * fixed values: the interface descriptor, the start action, the feature list, a minimum APK
 * version and flags requiring Play services and allowing auto sign-in. When a binder arrives,
 * createServiceInterface turns it into a CredentialSavingProxy. It reuses a local object of that
 * type if there is one.
 */
package auth.credential;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.service.AuthServiceClient;

import clientapi.ConnectionCallbacks;
import clientapi.ConnectionFailedListener;

import clientsettings.ClientSettings;

import features.Feature;

public final class CredentialSavingClient extends AuthServiceClient {

    /**
     * Created empty for each client and returned as the same object by getGetServiceRequestExtras,
     * so anything put into it is seen by later callers of that getter.
     */
    public final Bundle serviceRequestExtras;

    public CredentialSavingClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 223, settings, connectionCallbacks, connectionFailedListener);
        this.serviceRequestExtras = new Bundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
        // queryLocalInterface gives an object only for an in-process binder. If that object is
        // already a CredentialSavingProxy it is returned; otherwise the binder is wrapped in a new
        // proxy with the same descriptor and type 0.
        return localInterface instanceof CredentialSavingProxy ? (CredentialSavingProxy) localInterface : new CredentialSavingProxy(binder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return IdentityFeatures.ALL;
    }

    @Override
    public final Bundle getGetServiceRequestExtras() {
        return this.serviceRequestExtras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.credentialsaving.START";
    }

    @Override
    public final boolean isAutoSignInSupported() {
        return true;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
