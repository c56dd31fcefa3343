package http

// OkHttp's (4.12.0) protocols under the name the callers use.

typealias HttpVersion = okhttp3.Protocol
