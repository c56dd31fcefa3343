package j9

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.api.ClientPlugin

/** Ktor's request-retry plugin under its shrunk name. */
object V_2 {
    @JvmStatic
    val g: ClientPlugin<HttpRequestRetryConfig> get() = HttpRequestRetry
}
