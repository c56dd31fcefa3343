package app.http

import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// Ktor (io.ktor.http 3.1.3) under the names the callers use.

object UrlBuilders {
    /** Ktor's URLBuilder.takeFrom: the builder takes the given URL's parts. */
    fun takeFrom(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}

object KnownContentTypes {
    /** Ktor's application content types. */
    val all: ContentType.Application get() = ContentType.Application
}

object MediaTypes {
    /** The content type the app's requests send and accept: JSON. */
    val defaultContentType: ContentType get() = ContentType.Application.Json
}
