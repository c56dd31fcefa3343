package standin

import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in for Facebook's login service and Graph API, as Robolectric shadows of the SDK's LoginManager and
 * GraphRequest: Facebook's login screen and graph.facebook.com can't be reached here, and the SDK has no app id in this
 * build. A login answers with the account the test or the start command chose in [StandInFacebook.account] (an access
 * token for its id with the permissions asked for), or as cancelled when none is chosen; a Graph "me" request answers
 * with that account's id and the fields it asks for. The app's own code (its login callback, the Graph request and
 * its handler, the login and register requests) runs on its real path. Tests turn it on with
 * `@Config(shadows = [StandInFacebook::class, StandInFacebook.Graph::class])`.
 */
@Implements(LoginManager::class)
class StandInFacebook {
    /** A Facebook account: its id and the fields the Graph API shares. */
    data class Account(val id: String, val email: String, val firstName: String, val lastName: String)

    /** The SDK's own set-up needs its app id: the stand-in has none to set up. */
    @Implementation
    fun __constructor__() = Unit

    @Implementation
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        registered = callback
    }

    @Implementation
    fun logIn(owner: ActivityResultRegistryOwner, callbackManager: CallbackManager, permissions: Collection<String>) {
        val callback = registered ?: return
        val chosen = account ?: return callback.onCancel()
        val token = AccessToken("token-${chosen.id}", "stand-in", chosen.id, permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        callback.onSuccess(LoginResult(token, null, permissions.toSet(), emptySet()))
    }

    @Implements(GraphRequest::class)
    class Graph {
        @RealObject
        private lateinit var request: GraphRequest

        @Implementation
        fun executeAsync(): GraphRequestAsyncTask? {
            val chosen = account?.takeIf { request.graphPath == "me" && request.accessToken?.userId == it.id }
            val response = if (chosen == null) {
                GraphResponse(request, null, FacebookRequestError(190, "OAuthException", "Invalid OAuth access token."))
            } else {
                val fields = mapOf("email" to chosen.email, "first_name" to chosen.firstName, "last_name" to chosen.lastName)
                val asked = request.parameters.getString("fields").orEmpty().split(',')
                val body = JSONObject(mapOf("id" to chosen.id) + fields.filterKeys { it in asked })
                GraphResponse(request, null, body.toString(), body)
            }
            request.callback?.onCompleted(response)
            return null
        }
    }

    companion object {
        /** The account the next login answers with; null answers as cancelled. */
        @JvmStatic
        var account: Account? = null

        private var registered: FacebookCallback<LoginResult>? = null
    }
}
