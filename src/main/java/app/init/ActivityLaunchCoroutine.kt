package app.init

import ai.ixrerio.android.MainActivity
import app.credentials.CredentialDispatcher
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
            // The repository's request goes through CredentialDispatcher's own call to the device's
            // credential provider; the instance it holds carries nothing the request reads.
            CredentialRequestCoroutine(
                CredentialRepository(CredentialDispatcher(0), credentialNavigator.scope),
                activity,
                onSuccess,
                onFailure).invoke()
        }
    }
}
