package app.socket

// Ktor's HttpRequestBuilder (io.ktor.client.request 3.1.3), as a websocket request is built, under the name the callers use.

typealias SocketRequestBuilder = io.ktor.client.request.HttpRequestBuilder
