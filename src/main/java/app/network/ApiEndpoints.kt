package app.network

/**
 * Where the app's server is: the system property "app.api.baseUrl" (e.g. http://127.0.0.1:8080, the stand-in
 * server on this machine) replaces the REST base URL, and "app.chat.baseUrl" (else the REST base with ws/wss)
 * the chat websocket's. Without them the built-in placeholders stay.
 */
object ApiEndpoints {
    fun baseUrl(placeholder: String): String = System.getProperty("app.api.baseUrl") ?: placeholder

    fun chatUrl(placeholder: String): String =
        System.getProperty("app.chat.baseUrl") ?: System.getProperty("app.api.baseUrl")?.replaceFirst("http", "ws") ?: placeholder
}
