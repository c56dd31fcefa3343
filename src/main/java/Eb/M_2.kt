@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Eb

import kotlinx.serialization.json.internal.printQuoted

/** kotlinx.serialization.json's string quoting under its shrunk name. */
object M_2 {
    @JvmStatic
    fun a(value: String, out: StringBuilder) {
        out.printQuoted(value)
    }
}
