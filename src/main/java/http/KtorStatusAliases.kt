package http

import io.ktor.http.HttpStatusCode

// Ktor's response status (ktor-http 3.1.3) under the names the callers use.
typealias HttpResult = HttpStatusCode

val HttpStatusCode.code: Int get() = value
