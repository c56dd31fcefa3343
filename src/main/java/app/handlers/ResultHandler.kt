package app.handlers

import app.init.FacebookLoginCallback
import auth.Credentials
import auth.Origin
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphResponse

/**
 * The Graph API's answer to the "me" request of a Facebook login: the account (the token's user
 * id and the e-mail it shares) or the request's error, handed to the login's [callback].
 */
class ResultHandler(
    @Suppress("unused") private val kind: Int,
    private val callback: FacebookLoginCallback,
    private val token: AccessToken,
) : (GraphResponse) -> Unit {
    override fun invoke(response: GraphResponse) {
        val error = response.error
        if (error != null) {
            callback.deliver(error.exception ?: FacebookException(error.errorMessage))
            return
        }
        val email = response.jsonObject?.optString("email")?.takeIf { it.isNotBlank() }
        callback.deliver(Credentials(Origin.FACEBOOK, token.userId, email, null, null))
    }
}
