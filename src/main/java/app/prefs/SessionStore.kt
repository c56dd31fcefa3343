package app.prefs

/** Key-value store for the signed-in session (session id, user id). */
interface SessionStore {
    fun getString(key: String): String?

    fun putString(key: String, v: String?)

    fun removeString(key: String)
}
