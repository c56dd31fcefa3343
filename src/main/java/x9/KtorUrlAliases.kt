package x9

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodeURLPath

// Ktor's URL building under the shrunk names the deep links call it.


/** The URL protocols; d is HTTPS. */
object G_2 {
    @JvmField
    val d: URLProtocol = URLProtocol.HTTPS
}

/** URL encoding: g encodes a path part. */
object a_2 {
    @JvmStatic
    fun g(part: String, encodeSlash: Boolean): String = part.encodeURLPath(encodeSlash = encodeSlash)
}
