package a

import io.ktor.http.HeaderValue
import io.ktor.http.parseHeaderValue

/** Shrunk static helpers: p packs two floats into a long (an Offset's packed value), F parses a header's values. */
object a_2 {
    @JvmStatic fun p(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun F(text: String?): List<HeaderValue> = parseHeaderValue(text)
}
