package forms

import io.ktor.http.Headers
import kotlinx.io.Buffer

// Ktor's form building (io.ktor.client.request.forms) under the names the image upload uses.
typealias MultiPartBody = io.ktor.client.request.forms.MultiPartFormDataContent

/** One form field: its value, its extra headers and the name it is sent under. */
class FormPart(val value: Any, val headers: Headers = Headers.Empty, val key: String = "file")

/** What is done with a text or binary part once written: nothing, as in Ktor's formData. */
object PartKind {
    val TEXT: () -> Unit = {}
    val NUMBER: () -> Unit = {}
    val BOOLEAN: () -> Unit = {}
    val BINARY: () -> Unit = {}
}

/** Kind 0 reads a byte array, 1 copies a buffer, any other kind closes the buffer. */
class PartProvider(private val value: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Buffer().apply { write(value as ByteArray) }
        1 -> (value as Buffer).copy()
        else -> (value as Buffer).close()
    }
}
