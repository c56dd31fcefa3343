/*
 * Sends a Graph request for the session's own profile ("me") and asks only for email, first name
 * and last name. The response goes to a ResultHandler that is wrapped in a CallbackAdapter.
 */
package credential

import android.os.Bundle
import app.graph.CallbackAdapter
import app.graph.GraphRequest
import app.graph.Session
import app.handlers.ResultHandler
import app.init.FacebookLoginCallback as TaggedHolder

class FacebookLoginAction(
    private val target: Session,
    private val request: TaggedHolder
) {
    operator fun invoke() {
        val callback = CallbackAdapter(ResultHandler(3, request, target), 1)

        val request = GraphRequest(
            target,
            "me",
            null,
            null,
            callback
        )

        // The fields value becomes "email,first_name,last_name".
        val params = Bundle(1).apply {
            putString(
                "fields",
                listOf("email", "first_name", "last_name").joinToString(",")
            )
        }
        request.parameters = params
        request.execute()
    }
}
