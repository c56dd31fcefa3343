/*
 * Starts a credential request with a default CredentialOption and leaves the fetch, fallback and
 * callbacks to the given CredentialRepository.
 */
package credential

import android.content.Context
import app.signin.CredentialOption

class CredentialRequestCoroutine(
    private val outer: CredentialRepository,
    private val context: Context,
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Any?) -> Unit
) {
    suspend operator fun invoke() {
        val option = CredentialOption()
        outer.fetchCredential(context, option, onSuccess, onError)
    }
}
