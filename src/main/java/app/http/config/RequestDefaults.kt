package app.http.config

// Ktor's default request (io.ktor.client.plugins 3.1.3) under the name the callers use.

typealias RequestDefaults = io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
