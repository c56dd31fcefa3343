/*
 * Renders one text slot for a scoped composable, with the stored kind choosing its layout and
 * styling. invoke casts its three arguments to a scope, a UiComposer and an Int change mask. It
 * skips when the mask and the composer allow, and otherwise calls TextComposable.render with the
 * stored text and a color and style for that kind. Kind 2 instead shows a translated label
 * followed by a row node holding a location icon and the text, built by hand through the
 * composer's node calls. Kind 0 and every unmatched kind render the same way in an overlay scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.composables

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2

import com.google.common.util.concurrent.p_2

import uicore.Alignments
import uicore.EmptyModifier
import uicore.ModifierMaterializer

import layout.Arrangements
import layout.ButtonScope
import layout.ContainerScope
import layout.OverlayScope
import layout.RowPolicies

import app.ui3.AppIcons
import app.ui3.AppColors
import app.ui3.TextStyles

import app.i18n.platform.I18nHelper

import app.chat.HashUtils

import app.ui.compose.ComposeComposables

import compute.ComposeRuntimeKt
import compute.ComposeApplier
import compute.UiComposer
import compute.end
import compute.isSkipping
import compute.currentLocals

import typography.TextComposable

import color.ColorSpec

class ComposeSlotLambda(val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Kind 0 and unmatched kinds expect an OverlayScope, kind 2 a ContainerScope, and kinds 1
        // and 3 to 6 a ButtonScope. Passing another scope type, a non-UiComposer or a non-Number
        // throws ClassCastException.
        when (this.kind) {
            0 -> {
                val overlayScope = obj as OverlayScope
                val composer = obj2 as UiComposer
                val changed = (obj3 as Number).toInt()
                // The body is skipped only when the mask bits in 17 equal exactly 16 and the
                // composer is skipping. For example, changed 16 gives 16 and 17 = 16, so an idle
                // composer skips, while changed 17 gives 17 and changed 0 gives 0, and both
                // render.
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.render(this.text, null, ColorSpec.overlayText, p_2.v(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }
            1 -> {
                val buttonScope = obj as ButtonScope
                val composer2 = obj2 as UiComposer
                val changed2 = (obj3 as Number).toInt()
                if ((changed2 and 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    TextComposable.render(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070)
                }
            }
            2 -> {
                val containerScope = obj as ContainerScope
                val composer3 = obj2 as UiComposer
                val changed3 = (obj3 as Number).toInt()
                if ((changed3 and 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd()
                } else {
                    // The label comes from the key common.label.order_location with no format
                    // arguments. It is emitted before the row as a separate child of the container
                    // scope.
                    TextComposable.render(I18nHelper.translate("common.label.order_location", arrayOf<Any?>(), null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.label, composer3, 0, 1572864, 65534)
                    // Row holding the location icon and the weighted location text
                    val rowModifier = d_2.d(EmptyModifier.instance, 1.0f)
                    // Children of the row are spaced 8 apart and centered vertically.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.centerVertically, composer3, 54)
                    val keyHash = composer3.compoundKeyHash
                    val locals = composer3.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer3, rowModifier)
                    val factory = ComposeComposables.nodeFactory
                    // The applier is checked before any node work, so invalidApplier is reached
                    // before a node is started.
                    if (composer3.applier !is ComposeApplier) {
                        ComposeRuntimeKt.invalidApplier()
                    }
                    composer3.startReusableNode()
                    // On first composition a new node is created from nodeFactory, and on
                    // recomposition the existing node is reused.
                    if (composer3.inserting) {
                        composer3.createNode(factory)
                    } else {
                        composer3.useNode()
                    }
                    ComposeRuntimeKt.updateNode(composer3, rowPolicy, ComposeComposables.setMeasurePolicy)
                    ComposeRuntimeKt.updateNode(composer3, locals, ComposeComposables.setLocals)
                    val setKeyHash = ComposeComposables.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids rewriting an unchanged node on recomposition.
                    if (composer3.inserting || composer3.rememberedValue() != keyHash) {
                        HashUtils.applyCompositeKeyHash(keyHash, composer3, keyHash, setKeyHash)
                    }
                    ComposeRuntimeKt.updateNode(composer3, materialized, ComposeComposables.setModifier)
                    AppIcons.location.draw(null, AppColors.iconTint, composer3, 432)
                    if (!(1.0f > 0.0)) {
                        val message = HashUtils.wrap("invalid weight ", "; must be greater than zero", 1.0f)
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight 1.0 lets the text take the row space left after the icon.
                    // coerceAtMost keeps the weight within Float range, and true is the fill flag.
                    val weighted = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val text2 = this.text
                    val labelBoldStyle = TextStyles.labelBold
                    val color = AppColors.textTertiary
                    TextComposable.render(text2, weighted, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelBoldStyle, composer3, 384, 1572864, 65528)
                    // Closes the node opened by startReusableNode. The icon and the text must be
                    // emitted before this call so that they become the row's children.
                    composer3.end(true)
                }
            }
            3 -> {
                val buttonScope2 = obj as ButtonScope
                val composer4 = obj2 as UiComposer
                val changed4 = (obj3 as Number).toInt()
                if ((changed4 and 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd()
                } else {
                    val labelStyle = TextStyles.label
                    TextComposable.render(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer4, 0, 1572864, 65534)
                }
            }
            4 -> {
                val buttonScope3 = obj as ButtonScope
                val composer5 = obj2 as UiComposer
                val changed5 = (obj3 as Number).toInt()
                if ((changed5 and 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd()
                } else {
                    val color3 = AppColors.textInverse
                    // Kinds 4 and 5 differ only in color, inverse text here and error text below,
                    // and both use the caption style.
                    TextComposable.render(this.text, null, color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer5, 384, 1572864, 65530)
                }
            }
            5 -> {
                val buttonScope4 = obj as ButtonScope
                val composer6 = obj2 as UiComposer
                val changed6 = (obj3 as Number).toInt()
                if ((changed6 and 17) == 16 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd()
                } else {
                    val color4 = AppColors.textError
                    TextComposable.render(this.text, null, color4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer6, 384, 1572864, 65530)
                }
            }
            6 -> {
                val buttonScope5 = obj as ButtonScope
                val composer7 = obj2 as UiComposer
                val changed7 = (obj3 as Number).toInt()
                if ((changed7 and 17) == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd()
                } else {
                    TextComposable.render(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070)
                }
            }
            else -> {
                val overlayScope2 = obj as OverlayScope
                val composer8 = obj2 as UiComposer
                val changed8 = (obj3 as Number).toInt()
                if ((changed8 and 17) == 16 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd()
                } else {
                    TextComposable.render(this.text, null, ColorSpec.overlayText, p_2.v(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3456, 0, 131058)
                }
            }
        }
        // Every kind returns Unit, including a skipped one.
        return Unit
    }
}
