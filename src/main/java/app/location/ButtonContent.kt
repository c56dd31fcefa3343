/*
 * Draws the content inside the location picker's buttons as composable lambdas. Each shared
 * instance fixes one kind, and invoke branches on it. Kind 0 shows an end icon and a translated
 * label in the outlined colour, and kind 1 shows a translated label in the primary colour and a
 * bold title style. Kind 2 and every other value show fixed English labels with default styling.
 * Every branch skips its work when the composer reports that nothing changed.
 */
package app.location

import app.i18n.platform.I18nHelper
import app.ui3.AppColors
import app.ui3.AppIcons
import app.ui3.TextStyles
import compute.Composer
import modifiers.Modifier
import textstyle.TextStyleSpec
import textui.Text
import layout.BubbleScope
import layout.Spacer

// Contents of the location picker's buttons; the kind selects which one is drawn.
internal class ButtonContent(private val kind: Int) : (BubbleScope, Composer, Int) -> Unit {
    /**
     * One instance per kind; accept's kind 3 reaches the else branch, as would any value above 2.
     */
    internal companion object {
        val outlined = ButtonContent(0)
        val primary = ButtonContent(1)
        val negative = ButtonContent(2)
        val accept = ButtonContent(3)
    }

    override fun invoke(scope: BubbleScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked change bits equal 16 and the composer allows skipping, the group
                // is skipped and the earlier output stays on screen.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icons = AppIcons.instance
                    // One colour tints both the icon and the label, so the two always match.
                    val color = AppColors.outlinedColor
                    icons.drawEndIcon(null, color, composer, 432)
                    // 8 of padding separates the icon from the label that follows it.
                    Spacer(composer, Modifier.padding(8))
                    val keys = I18nHelper.platformKeys
                    Text(
                        I18nHelper.translate("common.button.select_from_map", arrayOf(), null),
                        null, color.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.bodyLargeSemiBold, composer, 384, 1572864, 65530
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val keys = I18nHelper.platformKeys
                    val label = I18nHelper.translate("common.button.select_location", arrayOf(), null)
                    val style: TextStyleSpec = TextStyles.titleMediumBold
                    Text(
                        label, null, AppColors.primaryColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 384, 1572864, 65530
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A literal label with no colour or style, unlike the translated labels of
                    // kinds 0 and 1.
                    Text(
                        "Decline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "Accept", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                }
            }
        }
    }
}
