package y9

import io.ktor.http.content.OutgoingContent

/** Ktor's body-less outgoing content under its shrunk name; a is the content length. */
abstract class d_2 : OutgoingContent.NoContent() {
    open fun a(): Long? = null

    final override val contentLength: Long? get() = a()
}
