package composeutil

import androidx.compose.runtime.Composer

// Compose runtime (androidx.compose.runtime 1.7.6) helpers under the names the callers use.

object ComposeSupport {
    /** The body of Updater.set for an Int: remembers [value] and applies [block] with it. */
    @JvmStatic fun <T> setKeyHash(value: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) =
        h0.f_2.r(value, composer, applied, block)

    /** The message of a refused layout weight: the value between [prefix] and [suffix]. */
    @JvmStatic fun describe(prefix: String, suffix: String, value: Float): String = "$prefix$value$suffix"

    /** Closes the three nodes a lowered layout left open. */
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
        helpers.ComposeHelpers.endNodes(composer, first, second, third)
}
