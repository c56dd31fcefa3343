package app.init

import androidx.lifecycle.LifecycleCoroutineScope
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import credential.FacebookLoginAction
import kotlinx.coroutines.launch

/**
 * What FacebookLoginCoroutine registers with the LoginManager: a granted login asks the Graph API
 * for the account's e-mail (credential.FacebookLoginAction), whose answer comes back through
 * [deliver]; an error goes to [onFailure]; a cancelled login is left as it is. Both handlers run in
 * the activity's [scope].
 */
class FacebookLoginCallback(
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (Any?) -> Unit,
    private val scope: LifecycleCoroutineScope,
    @Suppress("unused") private val kind: Int,
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        FacebookLoginAction(result.accessToken, this)()
    }

    override fun onCancel() = Unit

    override fun onError(error: FacebookException) {
        scope.launch { onFailure(error) }
    }

    /** The provider's answer: the account, or the Throwable that ended the login. */
    fun deliver(value: Any) {
        scope.launch { if (value is Throwable) onFailure(value) else onSuccess(value) }
    }
}
