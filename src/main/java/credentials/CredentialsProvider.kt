package credentials

import ai.ixrerio.android.MainActivity
import androidx.lifecycle.lifecycleScope
import app.init.ActivityLaunchCoroutine
import app.init.FacebookLoginCoroutine
import kotlinx.coroutines.launch
import login.LoginProvider

/**
 * What the login screen is handed for the external sign-in providers: the provider buttons call it
 * (the flow's credentialsHandler), and it starts the provider's sign-in from the activity showing the
 * screen (Google through Credential Manager, app.init.ActivityLaunchCoroutine; Facebook through its
 * LoginManager, app.init.FacebookLoginCoroutine; Apple through the AppleSignIn stand-in). The providers' answers
 * come back through MainActivity's sign-in callbacks (app.init.LoginCallbackHandler) to the login flow.
 * One for the app's lifetime (a Koin singleton); the activity is set while its content is shown.
 */
class CredentialsProvider : (LoginProvider) -> Unit {
    var activity: MainActivity? = null

    override fun invoke(provider: LoginProvider) {
        val activity = activity ?: return
        when (provider) {
            LoginProvider.Google -> activity.lifecycleScope.launch { ActivityLaunchCoroutine(activity) }
            LoginProvider.Facebook -> activity.lifecycleScope.launch { FacebookLoginCoroutine(activity) }
            LoginProvider.Apple -> AppleSignIn.signIn()?.let(activity.loginViewModel.authFlow::onCredentialsProvided)
            else -> Unit
        }
    }
}
