/*
 * Exposes Ktor's charset name extension as a static call.
 */
package charsets

import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset

/** Ktor's charset name. */
object CharsetNames {
    @JvmStatic fun nameOf(charset: Charset): String = charset.name
}
