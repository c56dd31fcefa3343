package app.urls

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

typealias UriBuilder = URLBuilder

object UriParser {
    /**
     * Fills builder from the parts of uri.
     */
    fun parse(builder: UriBuilder, uri: String) {
        builder.takeFrom(uri)
    }
}
