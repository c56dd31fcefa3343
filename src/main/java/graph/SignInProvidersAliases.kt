/*
 * Exposes Facebook's Graph request type and its POST factory under the names callers use.
 */
package graph

import com.facebook.AccessToken
import com.facebook.GraphRequest as FacebookGraphRequest
import org.json.JSONObject

typealias GraphRequest = FacebookGraphRequest

object GraphCalls {
    /**
     * Only builds the POST of graphObject to graphPath; callback gets the response once it runs.
     */
    fun newPostRequest(
        accessToken: AccessToken?,
        graphPath: String?,
        graphObject: JSONObject?,
        callback: FacebookGraphRequest.Callback?,
    ): FacebookGraphRequest = FacebookGraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
