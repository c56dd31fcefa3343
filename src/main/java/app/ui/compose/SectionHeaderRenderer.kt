/*
 * Draws one of five fixed icons as a composable lambda, choosing the icon by the variant passed at
 * construction. The companion holds one shared instance per variant. Each branch casts its untyped
 * arguments to BubbleScope, UiComposer and Int, so a wrong type throws ClassCastException. It then
 * skips drawing when the changed flags and the composer allow it, and otherwise draws through
 * AppIcons.instance. Only variant 2 reads the tint argument.
 */
package app.ui.compose

import app.ui3.AppIcons
import app.ui3.IconSizes
import compute.UiComposer
import compute.canSkip
import compute.skipRest
import compute.hasChanged
import graphics.ColorSpec
import kotlin.jvm.functions.Function4
import layout.BubbleScope

class SectionHeaderRenderer(private val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Always returns Unit, so callers get nothing back from the Function4 result.
     */
    override fun invoke(scope: Any?, tint: Any?, composer: Any?, changed: Any?): Any? {
        // Each branch skips drawing when the composer reports that nothing changed
        when (variant) {
            0 -> {
                val bubbleScope = scope as BubbleScope
                val composer = composer as UiComposer
                changed as Int
                // The test passes only when bit 0x80 is set and bit 0x01 is clear. For example,
                // changed 0x80 may skip, while 0x81 always draws.
                if ((changed and 0x81) == 0x80 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val instance = AppIcons.instance
                    instance.drawUserIcon(null, IconSizes.defaultTint, composer, 432)
                }
            }

            1 -> {
                val bubbleScope = scope as BubbleScope
                val composer = composer as UiComposer
                changed as Int
                if ((changed and 0x81) == 0x80 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val instance = AppIcons.instance
                    instance.drawTrashIcon(null, IconSizes.defaultTint, composer, 432)
                }
            }

            2 -> {
                val bubbleScope = scope as BubbleScope
                val color = tint as androidx.compose.ui.graphics.Color?
                val composer = composer as UiComposer
                var changed = changed as Int
                // When neither tint bit is set yet, 32 is added if the composer reports a new
                // tint, otherwise 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.hasChanged(color)) 32 else 16
                }
                // With changed 0x80 and an unchanged tint, flags become 0x90 and skipping is
                // possible. A changed tint gives 0xA0, and 0xA0 and 0x91 is 0x80, so the icon is
                // redrawn.
                if ((changed and 0x91) == 0x90 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val instance = AppIcons.instance
                    // A null tint falls back to ColorSpec.DEFAULT.
                    val resolvedTint = color?.value?.toLong() ?: ColorSpec.DEFAULT
                    instance.drawStarIcon(null, resolvedTint, composer, 384)
                }
            }

            3 -> {
                val bubbleScope = scope as BubbleScope
                val composer = composer as UiComposer
                changed as Int
                if ((changed and 0x81) == 0x80 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val instance = AppIcons.instance
                    instance.drawLocationIcon(null, IconSizes.defaultTint, composer, 432)
                }
            }

            else -> {
                val bubbleScope = scope as BubbleScope
                val composer = composer as UiComposer
                changed as Int
                if ((changed and 0x81) == 0x80 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val instance = AppIcons.instance
                    instance.drawPrintIcon(null, IconSizes.defaultTint, composer, 432)
                }
            }
        }
        return Unit
    }

    /**
     * Five shared instances, one per variant 0 to 4, that callers use instead of constructing new
     * renderers.
     */
    companion object {
        @JvmField val sectionHeaderPlain = SectionHeaderRenderer(0)
        @JvmField val sectionHeaderAlt = SectionHeaderRenderer(1)
        @JvmField val sectionHeaderTextual = SectionHeaderRenderer(2)
        @JvmField val sectionHeaderPrimary = SectionHeaderRenderer(3)
        @JvmField val sectionHeaderSecondary = SectionHeaderRenderer(4)
    }
}
