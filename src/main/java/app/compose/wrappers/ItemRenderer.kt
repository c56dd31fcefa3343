/*
 * Composable body that draws one of five fixed contents chosen by index: a spacer 6 wide for 0 and
 * 1, or a pause, phone or upload icon for the others. The companion holds one shared instance per
 * index and exposes each under a field name that other singletons read.
 */
package app.compose.wrappers

import androidx.compose.foundation.layout.width
import app.ui3.AppIcons
import app.ui3.IconColor
import layout.Spacer
import compute.Composer
import ui.Modifier

class ItemRenderer(val index: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Skipping happens only when the masked bits read exactly 16 and the composer is skipping;
        // any other value, including a set low bit, draws again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (index) {
                0 -> Spacer(composer, Modifier.width(6f))
                1 -> Spacer(composer, Modifier.width(6f))
                2 -> AppIcons.instance.drawPauseIcon(null, IconColor.DEFAULT, composer, 432, 1)
                3 -> AppIcons.instance.drawPhoneIcon(null, IconColor.DEFAULT, composer, 432)
                else -> AppIcons.instance.drawUploadIcon(null, IconColor.DEFAULT, composer, 432)
            }
        }
    }

    companion object {
        val first = ItemRenderer(0)
        val second = ItemRenderer(1)
        val third = ItemRenderer(2)
        val fourth = ItemRenderer(3)
        val fifth = ItemRenderer(4)

        // The names the Java singletons (ComposableSingletons, ComposableSingletonsForms) read.
        @JvmField val primaryContent = first
        @JvmField val secondaryContent = second
        @JvmField val formPrimaryContent = third
        @JvmField val formSecondaryContent = fourth
        @JvmField val formTertiaryContent = fifth
    }
}
