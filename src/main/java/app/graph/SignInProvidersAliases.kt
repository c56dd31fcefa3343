package app.graph

import com.facebook.GraphRequest as FacebookGraphRequest
import com.facebook.GraphResponse

typealias GraphRequest = FacebookGraphRequest
typealias Session = com.facebook.AccessToken

fun FacebookGraphRequest.execute() {
    executeAsync()
}

/** Hands a Graph API response on to the given handler. */
class CallbackAdapter(private val handler: (GraphResponse) -> Unit, private val kind: Int) : FacebookGraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        handler(response)
    }
}
