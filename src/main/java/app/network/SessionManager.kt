package app.network

import ai.ixrerio.common.exception.impl.LoginRequiredException
import app.prefs.SessionStore
import app.util.AppUtils

class SessionManager(
    val store: SessionStore
) {
    fun storeSessionId(httpResponse: io.ktor.client.statement.HttpResponse) {
        val sessionId = httpResponse.b().e("Session-Id")
        // A response without the header leaves any stored id as it was.
        sessionId?.let {
            store.putString("Session-Id", it)
        }
    }

    @Throws
    fun requireSessionId(): String {
        // A missing id means the user must log in before the request.
        return store.getString("Session-Id") ?:
            throw LoginRequiredException()
    }

    /** The session id; without one the user must log in first. */
    fun sessionId(): String = requireSessionId()

    /** Sends the stored session id; without one the request is not sent (LoginRequiredException). */
    fun addSessionHeader(builder: HttpRequestBuilder) = AppUtils.addSessionHeader(builder, this)

    /** Sends the stored session id when there is one. */
    fun addSessionHeaderSafely(builder: HttpRequestBuilder) = AppUtils.addSessionHeaderSafely(builder, this)
}
