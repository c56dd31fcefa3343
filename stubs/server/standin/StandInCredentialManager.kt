package standin

import android.content.Context
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.util.Base64
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's Credential Manager service (android.credentials.CredentialManager, API 34+), a
 * Robolectric shadow: Google's account picker can't run here. It answers a sign-in with the Google account the
 * test or the start command chose in [account] (a Google ID token credential whose unsigned ID token carries the
 * account's id as its subject and its e-mail), or as cancelled by the user when none is chosen. The app's own code
 * (androidx.credentials, the token parsing, the login request) runs on its real path.
 */
@Implements(value = android.credentials.CredentialManager::class, minSdk = 34)
class StandInCredentialManager {
    /** A Google account: its id (the ID token's subject) and e-mail. */
    data class Account(val googleId: String, val email: String)

    @Implementation
    fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val chosen = account
        executor.execute {
            if (chosen == null) {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_USER_CANCELED, null as String?))
            } else {
                val data = GoogleIdTokenCredential.Builder().setId(chosen.email).setIdToken(idToken(chosen)).build().data
                callback.onResult(GetCredentialResponse(Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data)))
            }
        }
    }

    companion object {
        /** The account the next sign-in answers with; null answers as cancelled. */
        @JvmStatic
        var account: Account? = null

        private fun part(json: String) =
            Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

        private fun idToken(account: Account) =
            part("""{"alg":"none","typ":"JWT"}""") + "." +
                part("""{"sub":"${account.googleId}","email":"${account.email}"}""") + "." + part("stand-in")
    }
}
