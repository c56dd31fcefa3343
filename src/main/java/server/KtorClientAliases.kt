package server

// Ktor's (3.1.3) client under the name the callers use.

typealias PluginHost = io.ktor.client.HttpClient
