package j9

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.pluginOrNull

/** Ktor's plugin lookup under its shrunk name: b is the client's installed plugin, or null. */
object x_2 {
    @JvmStatic
    fun <F : Any> b(client: HttpClient, plugin: HttpClientPlugin<*, F>): F? = client.pluginOrNull(plugin)
}
