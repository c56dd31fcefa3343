package h0

import androidx.compose.runtime.Composer

// Compose runtime (androidx.compose.runtime 1.7.6) and string helpers under the obfuscated names the callers use.

object f_2 {
    /** The body of Updater.set for an Int: remembers [value] and applies [block] with it. */
    @JvmStatic fun <T> r(value: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(applied, block)
    }

    /** Ends three groups in turn (composer.q: true ends a node, false a replace group). */
    @JvmStatic fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** Ends the current replace group (or node, when [isNode]), starts the one of [key] and reads its first remembered value. */
    @JvmStatic fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun i(prefix: String, suffix: String, value: Float): String = prefix + value + suffix
}
