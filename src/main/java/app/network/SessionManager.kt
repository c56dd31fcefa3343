package app.network

import ai.ixrerio.common.exception.impl.LoginRequiredException

class SessionManager(
    private val sharedPrefs: R8.a_2
) {
    fun storeSessionId(httpResponse: u9.b_2) {
        val sessionId = httpResponse.b().e("Session-Id")
        // A response without the header leaves any stored id as it was.
        sessionId?.let {
            (sharedPrefs as R8.b_2).b("Session-Id", it)
        }
    }

    @Throws
    fun requireSessionId(): String {
        // A missing id means the user must log in before the request.
        return (sharedPrefs as R8.b_2).a("Session-Id") ?:
            throw LoginRequiredException()
    }
}
