@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.context

import com.facebook.internal.instrument.InstrumentUtility
import de.comahe.i18n4k.strings.isDigit as i18n4kIsDigit

/**
 * Library helpers the callers reach under one name: the Facebook SDK's frame check used by the crash
 * handler, and i18n4k's digit test used by the number formatters. (Other areas may add members to
 * this object as extension functions.)
 */
object ContextSwitcher {
    /** InstrumentUtility.isFromFbOrMeta: the frame belongs to the SDK's own code. */
    @JvmStatic
    fun isAppFrame(frame: StackTraceElement): Boolean = InstrumentUtility.isFromFbOrMeta(frame)

    /** i18n4k's isDigit (ASCII digits only). */
    @JvmStatic
    fun isDigit(c: Char): Boolean = c.i18n4kIsDigit()
}
