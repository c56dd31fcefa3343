package ai.ixrerio.navigation

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url

// Members of Ktor's URL builder under the shrunk names the deep links call them.

/** Sets the protocol. */
fun URLBuilder.e(protocol: URLProtocol) {
    this.protocol = protocol
}

/** The host. */
var URLBuilder.b: String
    get() = host
    set(value) {
        host = value
    }

/** The encoded path segments. */
var URLBuilder.h: List<String>
    get() = encodedPathSegments
    set(value) {
        encodedPathSegments = value
    }

/** The query parameters. */
val URLBuilder.j: ParametersBuilder get() = parameters

fun ParametersBuilder.j(name: String, value: String) = append(name, value)

/** Builds the URL. */
fun URLBuilder.b(): Url = build()
