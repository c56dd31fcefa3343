package app.plugins

import app.network.RetryAfterPolicy
import Db.a
import Db.b
import Db.c
import Db.e
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.compression.ContentEncodingConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The HTTP client's plugin blocks, chosen by kind; the same bodies stand as kinds 26 to 29 of
 * plural.ClosureDispatcher. 26 websockets, 27 JSON content negotiation, 28 compression, any other kind
 * the request retry. The JSON setups are those of app.network.ModuleDefinitions ids 0 and 1, and the
 * retry tag that of app.network.DependencyFactory id 0.
 */
class PluginBlocks(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            26 -> {
                val settings = p1 as WebSockets.Config
                // Built with JSON setup 1, separately from the setup 0 of kind 27.
                settings.contentConverter = KotlinxWebsocketSerializationConverter(Json { e = true; c = true; b = false; a = true })
                settings.pingIntervalMillis = 20000L
                // The frame size stays unlimited (rather than 16 × 1024 × 1024): Ktor 3's OkHttp
                // engine refuses a changed limit on the socket session.
            }
            27 -> (p1 as ContentNegotiationConfig).json(Json { e = true; c = true; b = false })
            28 -> {
                (p1 as ContentEncodingConfig).deflate(1.0f)
                p1.gzip(0.9f)
            }
            else -> {
                val config = p1 as HttpRequestRetryConfig
                // Up to 10 retries, each delay growing exponentially but capped at 120000 ms, and a
                // Retry-After header takes precedence.
                config.maxRetries = 10
                config.exponentialDelay(maxDelayMs = 120000L, respectRetryAfterHeader = true)
                config.retryIf(block = RetryAfterPolicy())
                // tags every retried request with the current retry count
                config.modifyRequest { request -> request.headers.append("X-Retry-Count", retryCount.toString()) }
            }
        }
        return Unit
    }
}
