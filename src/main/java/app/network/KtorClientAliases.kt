package app.network

import ai.ixrerio.common.enums.PlatformType
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.resources.serialization.ResourcesFormat
import io.ktor.resources.href
import io.ktor.util.AttributeKey
import kotlinx.serialization.serializer

// Ktor client names the network layer uses.
typealias HttpConfig = io.ktor.client.HttpClient
typealias ClientScope = io.ktor.resources.Resources
typealias HttpMethod = io.ktor.http.HttpMethod
typealias HttpRequestBuilder = io.ktor.client.request.HttpRequestBuilder
typealias UriBuilder = io.ktor.http.URLBuilder
typealias ResponseStatus = HttpStatusCode

/** The platform this client reports (user agent "ANDROID;<version>", platform-prefixed keys). */
object PlatformInfo {
    val platformType: PlatformType = PlatformType.ANDROID
    val platform: PlatformType get() = platformType
}

fun HttpRequestBuilder.addSessionHeader(session: SessionManager) = session.addSessionHeader(this)

fun HttpRequestBuilder.addSessionHeaderSafely(session: SessionManager) = session.addSessionHeaderSafely(this)

fun HttpRequestBuilder.addOptionalSessionHeader(session: SessionManager) = session.addSessionHeaderSafely(this)

/** The resources format of the client a request is being built for (set by [sendRequest]). */
val ResourcesFormatKey = AttributeKey<ResourcesFormat>("ResourcesFormat")

/** Points the request at a resource: its path and query, built by the client's resources format. */
inline fun <reified Q> HttpRequestBuilder.buildQuery(resource: Q) {
    href(attributes[ResourcesFormatKey], serializer<Q>(), resource, url)
}

// Members of the response, headers and status under the names the network layer calls them.
fun HttpResponse.b(): Headers = headers
fun HttpResponse.f(): HttpStatusCode = status
fun Headers.e(name: String): String? = get(name)

/** A response as the error messages print it: its status, and the request it answers. */
typealias CallResult = HttpResponse
typealias RequestHolder = io.ktor.client.request.HttpRequest

// Its status, method and URL are called as functions (response.status()): the values themselves.
operator fun HttpStatusCode.invoke(): HttpStatusCode = this
operator fun HttpMethod.invoke(): HttpMethod = this
operator fun io.ktor.http.Url.invoke(): io.ktor.http.Url = this
