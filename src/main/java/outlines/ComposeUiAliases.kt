package outlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

// Compose UI helpers shared by lowered layouts, under the names the callers use.

object ComposeOutlines {
    @JvmStatic fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    @JvmStatic fun formatFloatMessage(prefix: String, suffix: String, value: Float): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)

    /** Emits the content and closes the node it was emitted into. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun invokeContentAndEnd(changed: Int, content: Any?, composer: Composer, node: Boolean) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
        if (node) composer.endNode() else composer.endReplaceGroup()
    }

    /** ImageVector.vectorResource(resId) inside a replace group with the given key. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun painterInGroup(composer: Composer, key: Int, resId: Int, groupComposer: Composer, unused: Boolean): ImageVector {
        composer.startReplaceGroup(key)
        val read: @Composable () -> ImageVector = { ImageVector.vectorResource(resId) }
        val vector = (read as Function2<Composer, Int, ImageVector>).invoke(groupComposer, 1)
        composer.endReplaceGroup()
        return vector
    }
}
