/*
 * Starts a Facebook login from the activity for the public profile and email permissions, with
 * success and failure handlers of kinds 1 and 2. The screen host triple supplies, by position, the
 * callback manager, the result registry owner and the coroutine scope.
 */
package app.init

import ai.ixrerio.android.MainActivity
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.LifecycleCoroutineScope
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import app.init.FacebookLoginCallback as TaggedHolder

suspend fun FacebookLoginCoroutine(activity: MainActivity) {
    with(activity) {
        val host = screenHost
        val onSuccess = LoginCallbackHandler(activity, 1)
        val onFailure = LoginCallbackHandler(activity, 2)
        val loginManager = LoginManager.getInstance()
        val callbackManager = host.first as CallbackManager
        val scope = host.third as LifecycleCoroutineScope
        // Registered before logIn so that the result of the login launched below reaches these
        // handlers.
        loginManager.registerCallback(callbackManager, TaggedHolder(onSuccess, onFailure, scope, 18))

        val registryOwner = host.second as ActivityResultRegistryOwner
        loginManager.logIn(
            registryOwner,
            host.first as CallbackManager,
            listOf("public_profile", "email"),
        )
    }
}
