package s9

/** Ktor's client request as sent, and its builder. */
typealias c_2 = io.ktor.client.request.HttpRequest
typealias d_2 = io.ktor.client.request.HttpRequestBuilder
