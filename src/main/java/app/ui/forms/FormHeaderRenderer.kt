/*
 * Draws one of three header icons in AppColors.HeaderIconTint, chosen by the variant the instance
 * was built with. The constructor is private, so the three companion instances are the only
 * renderers, and each always draws the same icon.
 */
package app.ui.forms

import app.ui3.AppColors
import app.ui3.AppIcons
import compute.Composer
import compute.isSkipping
import graphics.ColorSpec
import layout.BubbleScope
import kotlin.jvm.functions.Function4

class FormHeaderRenderer private constructor(
    private val variant: Variant
) : Function4<BubbleScope, ColorSpec, Composer, Int, Unit> {

    private enum class Variant { DEFAULT, FIRST, SECOND }

    override operator fun invoke(
        scope: BubbleScope,
        tint: ColorSpec,
        composer: Composer,
        bits: Int
    ) {
        // Nothing changed and the composer allows skipping.
        if ((bits and 0x81) == 128 && composer.isSkipping()) {
            // 0x81 is 129, so this test holds only when bit 7 is set and bit 0 is clear. For
            // example, 128 skips while 129 or 0 draws.
            composer.skipToGroupEnd()
        } else {
            val iconTint = AppColors.HeaderIconTint
            when (variant) {
                Variant.DEFAULT -> {
                    AppIcons.drawDefaultHeaderIcon(null, iconTint, composer, 432)
                }

                Variant.FIRST -> {
                    AppIcons.drawFirstHeaderIcon(null, iconTint, composer, 432)
                }

                Variant.SECOND -> {
                    AppIcons.drawSecondHeaderIcon(null, iconTint, composer, 432)
                }
            }
        }
    }

    /**
     * One shared instance per variant.
     */
    companion object {
        @JvmField
        val HEADER_DEFAULT = FormHeaderRenderer(Variant.DEFAULT)

        @JvmField
        val HEADER_VARIANT_ONE = FormHeaderRenderer(Variant.FIRST)

        @JvmField
        val HEADER_VARIANT_TWO = FormHeaderRenderer(Variant.SECOND)
    }
}
