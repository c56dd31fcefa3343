/*
 * Requests a credential for one sign-in option and passes the returned holder to a
 * GoogleIdCredentialHandler, which reports through the caller's callbacks. When the request throws
 * a GetCredentialException, the method either asks again with a default CredentialOption, if the
 * failed option requires a fallback, or passes the exception to onError.
 */
package credential

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.LifecycleCoroutineScope
import app.credentialapi.CredentialHolder
import androidx.credentials.GetCredentialRequest
import app.credentials.CredentialDispatcher
import app.logging.Logger
import app.signin.CredentialOption
import app.signin.requiresFallback
import coroutine.CoroutineScope
import kotlinx.coroutines.Dispatchers
import coroutine.withContext

class CredentialRepository(
    private val credentialManager: CredentialDispatcher,
    scope: LifecycleCoroutineScope,
) {
    private val scope: CoroutineScope = scope

    companion object {
        val logger = getLogger(CredentialRepository::class, Logger)
    }

    suspend fun fetchCredential(
        context: Context,
        option: CredentialOption,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit
    ) {
        try {
            CredentialDispatcher
                .fetchCredential(
                    context = context,
                    request = GetCredentialRequest(listOf(option))
                )
                .let {
                    val handler = GoogleIdCredentialHandler(
                        request = it as CredentialHolder,
                        onSuccess = onSuccess,
                        onError = onError
                    )

                    // The handler runs on the IO dispatcher, and this call suspends until the
                    // parsing and callbacks are finished.
                    withContext(Dispatchers.IO) {
                        handler()
                    }
                }
        } catch (e: GetCredentialException) {
            // Retry once more with a fresh default option when the failed option asks for it.
            if (option.requiresFallback) {
                // The new request goes through the same catch, so its own failure is judged by the
                // default option's requiresFallback.
                fetchCredential(context, CredentialOption(), onSuccess, onError)
            } else {
                onError(e)
            }
        }
    }
}
