package app.core2

import app.ui3.TextStyles
import clip.ClipHelpers
import compute.canSkip
import compute.currentLocalMap
import compute.endGroup
import compute.updateScope
import graphics.GraphicsKit
import images.ImageKit
import kit.PainterLoader
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutExtras
import maps.IntRestart
import material.ColorPalette
import material.MaterialText
import material.ThemeLocals
import nodes.NodeSetters
import nodeutil.NodeUtils
import runtime.GroupComposer
import runtime.NodeApplier
import runtime.RuntimeHelpers
import shapes.RoundedShapes
import strings.Localization
import textalign.TextAlignment
import ui.Alignments
import ui.ModifierFactory
import ui.ModifierRoot

// The login screen's header: the logo in a circle of the theme's primary colour above the screen's title (moved out of
// UiHelpers.kt, whose other parts are still out of the build).

/**
 * Takes no arguments, so it is skipped whenever changed is 0 and skipping is allowed.
 */
fun registerHeader(changed: Int, composer: GroupComposer) {
    composer.startRestartGroup(2066778574)
    if (changed == 0 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val base = ModifierRoot.instance
        val fillModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
        val f1 = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(fillModifier, f1, 130f, f1, 0.0f, 8)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentLocalMap()
        val columnMaterialized = ModifierFactory.materialize(composer, paddedModifier)
        val factory = NodeSetters.factory
        val hasNodeApplier = composer.applier is NodeApplier
        if (!hasNodeApplier) {
            RuntimeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeHelpers.setNodeProperty(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeHelpers.setNodeProperty(composer, columnLocalMap, setLocalMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            NodeUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeHelpers.setNodeProperty(composer, columnMaterialized, setModifier)
        // The logo box centres the image inside a circle filled with the theme's primary
        // colour.
        val logoClip = ClipHelpers.clip(androidx.compose.foundation.layout.d_2.m(base, 60f), RoundedShapes.circle)
        val paletteLocal = ThemeLocals.palette
        val logoModifier = androidx.compose.foundation.a_2.b(
            logoClip, (composer.consume(paletteLocal) as ColorPalette).primary, GraphicsKit.rectangleShape
        )
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentLocalMap()
        val boxMaterialized = ModifierFactory.materialize(composer, logoModifier)
        if (!hasNodeApplier) {
            RuntimeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNodeProperty(composer, boxPolicy, setMeasurePolicy)
        RuntimeHelpers.setNodeProperty(composer, boxLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            NodeUtils.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        RuntimeHelpers.setNodeProperty(composer, boxMaterialized, setModifier)
        val imageModifier = androidx.compose.foundation.layout.d_2.c(base, 0.5f)
        ImageKit.image(PainterLoader.load(2131165336, composer), null, imageModifier, null, null, composer, 432, 120)
        composer.endGroup(true)
        LayoutExtras.spacer(composer, androidx.compose.foundation.layout.d_2.m(base, 40f))
        val registry = Localization.registry
        val title = Localization.string("common.login.register.initial.title", arrayOf<Any?>(), null)
        val titleStyle = TextStyles.screenTitle
        MaterialText.text(
            title, null, (composer.consume(paletteLocal) as ColorPalette).primary, 0L, null, null, null, 0L, null,
            TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65018
        )
        composer.endGroup(true)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = IntRestart(changed, 1)
    }
}
