package n9

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/** Ktor's content-negotiation plugin under its shrunk name. */
object g_2 {
    @JvmStatic
    val c: ClientPlugin<ContentNegotiationConfig> get() = ContentNegotiation
}
