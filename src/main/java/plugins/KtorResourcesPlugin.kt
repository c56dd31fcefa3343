package plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources

/** The client's Resources plugin, whose format builds the resource URLs. */
val HttpClient.resourcesPlugin: io.ktor.resources.Resources get() = plugin(Resources)
