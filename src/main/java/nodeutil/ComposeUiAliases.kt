package nodeutil

import androidx.compose.runtime.Composer

// Compose UI node helpers (the small steps every lowered layout emits) under the names the callers use.

object NodeHelpers {
    /** Stores the composite key hash in the slot table and sets it on the node. */
    @JvmStatic fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    @JvmStatic fun <T> updateCompoundKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        updateKeyHash(hash, composer, value, block)

    @JvmStatic fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        updateKeyHash(hash, composer, value, block)

    /** The message of a weight check: [prefix], the value, [suffix]. */
    @JvmStatic fun wrap(prefix: String, suffix: String, value: Float): StringBuilder = NodeUtils.formatMessage(prefix, suffix, value)

    /** Closes one node per flag. */
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }
}

object NodeUtils {
    @JvmStatic fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        NodeHelpers.updateKeyHash(hash, composer, value, block)

    @JvmStatic fun formatMessage(prefix: String, suffix: String, value: Float): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)
}
