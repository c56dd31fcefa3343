/*
 * Draws fixed-height spacer rows for a lazy list, with two shared instances: SpacerTall (kind 0)
 * and SpacerShort (kind 1).
 */
package app.category.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import layouts.Spacers
import androidx.compose.ui.Modifier
import compute.Composer
import compute.isSkipping

class SpacerItem(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    companion object {
        @JvmField
        val SpacerTall = SpacerItem(0)

        @JvmField
        val SpacerShort = SpacerItem(1)
    }

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        // Nothing changed and the composer may skip this group
        if ((flags and 0x11) == 16 && composer.isSkipping()) {
            // Skipping emits nothing new, so the spacer from the previous composition stays as it
            // was.
            composer.skipToGroupEnd()
        } else {
            // Kind 0 gives 34 and every other kind gives 8; the number goes straight to d_2.e on
            // the empty Modifier.
            val height = if (kind == 0) 34 else 8
            Spacers.spacer(composer, d_2.e(Modifier.Companion, height))
        }
    }
}
