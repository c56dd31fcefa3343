package splash

import app.ui3.TextStyles
import appcore.Images
import arrangement.BoxLayout
import arrangement.ColumnLayout
import arrangement.Spacing
import compute.beginRestart
import compute.block
import compute.currentLocalMap
import compute.endBlock
import compute.isSkipping
import composeutil.ComposeSupport
import decor.Borders
import graphics.ColorValue
import graphics.ShapePresets
import i18n.Strings
import material.ColorLocals
import material.ColorSet
import material.TextComposables
import node.NodeOps
import resources.Painters
import runtime.ComposeChecks
import runtime.NodeApplier
import runtime.UiComposer
import shapes.CornerShapes
import ui.Alignments
import ui.BaseModifier
import ui.Materializer

// The splash screen: the logo in a white ring and the app's name, on the theme's background (moved out of
// com/google/common/util/concurrent/p_2.kt, where it was p_2.d; the rest of that class is still out of the build).

fun SplashScreen(changed: Int, composer: UiComposer) {
    composer.beginRestart(-1825373174)
    // The splash has no tracked arguments, so it skips whenever nothing forced it (changed == 0)
    // and skipping is allowed.
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val base = BaseModifier.instance
        val screen = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.c(base, 1.0f),
            (composer.consume(ColorLocals.current) as ColorSet).background,
            ShapePresets.rectangle
        )
        val columnRule = ColumnLayout.measureRule(Spacing.center, Alignments.centerHorizontally, composer, 54)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = Materializer.materialize(composer, screen)
        val create = NodeOps.create
        val hasNodeApplier = composer.applier is NodeApplier
        if (!hasNodeApplier) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(create)
        } else {
            composer.useNode()
        }
        val setMeasureRule = NodeOps.setMeasureRule
        ComposeChecks.set(composer, columnRule, setMeasureRule)
        val setLocals = NodeOps.setLocals
        ComposeChecks.set(composer, columnLocals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeSupport.setKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        ComposeChecks.set(composer, columnModifier, setModifier)

        val logoSize = androidx.compose.foundation.layout.d_2.m(base, 100f)
        val white = ColorValue.white
        val logoFrame = Borders.border(logoSize, 2f, white, CornerShapes.circle)
        val boxRule = BoxLayout.measureRule(Alignments.center, false)
        val boxKey = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxModifier = Materializer.materialize(composer, logoFrame)
        if (!hasNodeApplier) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(create)
        } else {
            composer.useNode()
        }
        ComposeChecks.set(composer, boxRule, setMeasureRule)
        ComposeChecks.set(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            ComposeSupport.setKeyHash(boxKey, composer, boxKey, setKeyHash)
        }
        ComposeChecks.set(composer, boxModifier, setModifier)
        Images.image(Painters.painter(2131165336, composer), null, null, null, null, composer, 48, 124)
        composer.endBlock(true)
        val labelPadding = androidx.compose.foundation.layout.a_2.m(base, 0.0f, 24f, 0.0f, 0.0f, 13)
        val registry = Strings.registry
        TextComposables.text(
            Strings.get("common.label.fush_ai", arrayOf<Any>(), null), labelPadding, white, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.brand, composer, 432, 1572864, 65528
        )
        composer.endBlock(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SplashRestart(changed, 2)
    }
}

/** The splash's restart block (maps.IntRestart, kind 2). */
typealias SplashRestart = maps.IntRestart
