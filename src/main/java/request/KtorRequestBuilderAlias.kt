package request

// Ktor client's request builder under the name the REST clients use.
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
