package http

import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.escapeIfNeeded
import io.ktor.http.headersOf
import io.ktor.http.quote

// Ktor's HTTP names as the image upload uses them.
typealias RequestKind = io.ktor.http.HttpMethod

/** A form part's headers holding these Content-Disposition values (e.g. "filename=a.jpg"). */
fun ContentDisposition(values: List<String>): Headers = headersOf(HttpHeaders.ContentDisposition, values)

/** Ktor's quoting of header parameter values. */
object ReservedChars {
    fun needsQuoting(value: String): Boolean = value.escapeIfNeeded() != value

    fun quote(value: String): String = value.quote()
}

/** Ktor's multipart content types (FormData for the image upload). */
typealias ContentTypes = io.ktor.http.ContentType.MultiPart
