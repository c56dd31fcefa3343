/*
 * Mutable builder for GoogleSignInOptions. build adjusts the scope set, then copies it and the
 * other fields into the result.
 */
package signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class GoogleSignInOptionsBuilder {
    public HashSet scopes;
    public boolean forceCodeForRefreshToken;
    public boolean serverAuthRequested;
    public boolean requestEmail;
    public String serverClientId;
    public Account account;
    public String hostedDomain;
    public HashMap extras;
    public String accountName;

    public final GoogleSignInOptions build() {
        if (this.scopes.contains(GoogleSignInOptions.I) && this.scopes.contains(GoogleSignInOptions.H)) {
            this.scopes.remove(GoogleSignInOptions.H);
        }
        // Example: requestEmail with an account set and no scopes adds nothing. With no account,
        // or with any scope present, G is added once.
        if (this.requestEmail && (this.account == null || !this.scopes.isEmpty())) {
            this.scopes.add(GoogleSignInOptions.G);
        }
        // this.scopes is changed in place, so later calls see the adjusted set. scopes must be
        // non-null, or the first contains throws.
        return new GoogleSignInOptions(3, new ArrayList(this.scopes), this.account, this.requestEmail, this.forceCodeForRefreshToken, this.serverAuthRequested, this.serverClientId, this.hostedDomain, this.extras, this.accountName);
    }
}
