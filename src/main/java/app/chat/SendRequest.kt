package app.chat

import app.logging.LogCategory
import app.logging.logMessage
import app.network.ResourcesFormatKey
import io.ktor.client.HttpClient
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

/**
 * Sends one request built by [block] (which points it at its resource with buildQuery) and decodes
 * a 2xx body as [T]; any other status is decoded as the error body [E] and thrown as the matching
 * FushaiException. [Q] is the resource the request is built for.
 */
internal suspend inline fun <reified T, reified E, reified Q> HttpClient.sendRequest(
    method: HttpMethod,
    crossinline block: HttpRequestBuilder.(Q?) -> Unit,
): T {
    val format = plugin(Resources).resourcesFormat
    val response = request {
        this.method = method
        attributes.put(ResourcesFormatKey, format)
        block(null)
    }
    val body = ErrorMapper.handleResponse<T>(response)
    logMessage(LogCategory.API, ErrorMapper::class) { "${response.status}: $body" }
    return body
}
