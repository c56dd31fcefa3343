package lib

// OkHttp's (4.12.0) parsed status line under the name the callers use.

typealias HttpStatus = okhttp3.internal.http.StatusLine
