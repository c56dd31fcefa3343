package app.logging

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * Log message blocks, chosen by kind. Kind 21: a request is retried after the response the server
 * gave it.
 */
class LogMessages(private val kind: Int, private val first: Any? = null, private val second: Any? = null) : () -> String {
    override fun invoke(): String = when (kind) {
        21 -> {
            val response = first as HttpResponse
            val request = second as HttpRequest
            "Retrying ${request.method.value} ${request.url} after ${response.status}"
        }
        else -> ""
    }
}
