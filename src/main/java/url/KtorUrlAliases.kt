package url

// Ktor's (3.1.3) URL builder under the names the callers use.

typealias LinkBuilder = io.ktor.http.URLBuilder

/** The path of a URL that is just "/": one empty segment. */
val ROOT_PATH: List<String> = listOf("")
