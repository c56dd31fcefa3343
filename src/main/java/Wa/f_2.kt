@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Wa

import io.ktor.client.plugins.cache.cacheExpires

/**
 * Shrunk static helpers; u compares two packed Int values (an inline class's equals), q is when a response cached by
 * Ktor's HTTP cache expires (its cacheExpires, private or shared).
 */
object f_2 {
    @JvmStatic
    fun u(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun q(response: io.ktor.client.statement.HttpResponse, isShared: Boolean): io.ktor.util.date.GMTDate =
        response.cacheExpires(isShared)
}
