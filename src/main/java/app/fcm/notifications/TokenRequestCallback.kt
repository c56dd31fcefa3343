/*
 * Bridges callback results into a suspended coroutine. A credential-manager result or error
 * resumes the continuation with the response or the exception, and a task cancellation logs and
 * cancels it. The isActive checks make a late callback a no-op once the continuation has finished.
 */
package app.fcm.notifications

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class TokenRequestCallback(private val continuation: CancellableContinuation<Any?>) :
    OnCanceledListener, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
    override fun onError(e: GetCredentialException) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResult(result: GetCredentialResponse) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onCanceled() {
        FcmTokenManager.logger.error { "FCM token request cancelled" }
        // Cancelling a continuation that has already completed simply returns false and does not
        // throw.
        continuation.cancel(null)
    }
}
