package http

// OkHttp's (4.12.0) headers under the name the callers use.

typealias Headers = okhttp3.Headers
