package plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.pluginOrNull
import io.ktor.client.plugins.resources.Resources

/** The client's Resources plugin, whose format builds the resource URLs. */
val HttpClient.resourcesPlugin: io.ktor.resources.Resources get() = plugin(Resources)

/** The client's instance of [plugin], or null when it isn't installed. */
fun <F : Any> findPlugin(client: HttpClient, plugin: io.ktor.client.plugins.HttpClientPlugin<*, F>): F? = client.pluginOrNull(plugin)
