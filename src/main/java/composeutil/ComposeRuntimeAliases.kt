package composeutil

import androidx.compose.runtime.Composer

// Compose runtime (androidx.compose.runtime 1.7.6) helpers under the names the callers use.

object ComposeSupport {
    /** The body of Updater.set for an Int: remembers [value] and applies [block] with it. */
    @JvmStatic fun <T> setKeyHash(value: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) =
        h0.f_2.r(value, composer, applied, block)
}
