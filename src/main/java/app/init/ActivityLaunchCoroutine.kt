package app.init

import ai.ixrerio.android.MainActivity
import androidx.credentials.CredentialManager
import credential.CredentialRepository
import credential.CredentialRequestCoroutine
import kotlinx.coroutines.launch

suspend fun ActivityLaunchCoroutine(activity: MainActivity) {
    with(activity) {
        val credentialNavigator = navigator
        // Kinds 3 and 4 are the handler's second success and failure branches.
        val onSuccess = LoginCallbackHandler(activity,
            3)
        val onFailure = LoginCallbackHandler(activity,
            4)
        // This runs in the navigator's scope, so this function returns without waiting for the
        // request.
        credentialNavigator.scope.launch {
            CredentialRequestCoroutine(
                CredentialRepository(CredentialManager.create(activity), credentialNavigator.scope),
                activity,
                onSuccess,
                onFailure).invoke()
        }
    }
}
