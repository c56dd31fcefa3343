package helpers

import androidx.compose.runtime.Composer
import nodeutil.NodeHelpers

/** The small steps every lowered layout emits, under the names AppUtils calls them by. */
object ComposeHelpers {
    @JvmStatic fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        NodeHelpers.updateKeyHash(hash, composer, value, block)

    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
        NodeHelpers.endNodes(composer, first, second, third)

    @JvmStatic fun formatFloatMessage(prefix: String, suffix: String, value: Float): String = "$prefix$value$suffix"
}
