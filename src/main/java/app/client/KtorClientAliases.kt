package app.client

import io.ktor.client.HttpClient
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources

/** The client's installed resources plugin, whose format builds the resource URLs. */
fun HttpClient.createClientScope(): io.ktor.resources.Resources = plugin(Resources)
