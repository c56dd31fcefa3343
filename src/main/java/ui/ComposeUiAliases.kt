/*
 * Exposes Compose UI's Modifier, Alignment and modifier materialization under several
 * caller-facing names, as typealiases and as objects whose static members return the library's own
 * values. Every Modifier member returns the library's single Modifier companion, so all those
 * objects are interchangeable. Every materialize variant forwards to Composer.materialize. The
 * composed variants cast a lowered three-argument factory to a composable Modifier extension
 * before passing it to Modifier.composed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.composed
import androidx.compose.ui.materialize as realMaterialize
import androidx.compose.ui.platform.InspectorInfo

// Compose UI (androidx.compose.ui 1.7.6) under the names the callers use.

typealias Modifier = androidx.compose.ui.Modifier
/**
 * The same type as Modifier, not a new one, so values pass freely between the two names.
 */
typealias UiModifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment
/**
 * Another name for Alignment itself, not a separate placement type.
 */
typealias Placement = androidx.compose.ui.Alignment
/**
 * Only Row-style vertical positions fit here; a full two-axis Alignment does not.
 */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
/**
 * Aliases DelegatableNode, the node interface, not Modifier.Node itself.
 */
typealias ModifierNode = androidx.compose.ui.node.DelegatableNode

/** Modifier.Companion, the empty modifier every chain starts from. */
object EmptyModifier {
    /**
     * A static Java field, read once when the object initialises; it holds the same companion the
     * getters return.
     */
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    /**
     * A getter that re-reads the companion on each call, always yielding the same singleton.
     */
    @JvmStatic val instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

/**
 * Same value as EmptyModifier, under another name.
 */
object ModifierRoot {
    @JvmStatic val instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

object ModifierCompanion {
    @JvmStatic val instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

object BaseModifier {
    @JvmStatic val instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

/**
 * Field form, like EmptyModifier.INSTANCE.
 */
object UiModifierRoot {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.Companion. */
object Alignments {
    @JvmStatic val topStart: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopStart
    @JvmStatic val topCenter: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopCenter
    @JvmStatic val center: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.Center
    @JvmStatic val bottomCenter: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.BottomCenter
    /**
     * DEFAULT is Center, the same value as center.
     */
    @JvmStatic val DEFAULT: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.Center
    /**
     * Vertical and Horizontal values are one-axis alignments, for Row and Column respectively.
     */
    @JvmStatic val top: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.Top
    @JvmStatic val centerVertically: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
    @JvmStatic val start: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.Start
    @JvmStatic val centerHorizontally: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.CenterHorizontally
}

/**
 * Same value as Alignments.start.
 */
object AlignmentDefaults {
    @JvmStatic val start: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.Start
}

/** ComposedModifierKt.materialize: resolves composed modifiers against the composer. */
object ModifierMaterializer {
    /**
     * Replaces each composed element of the chain with the modifier its factory builds, so the
     * composer must be the one running the current composition.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.realMaterialize(modifier)
}

/**
 * Same forwarding as ModifierMaterializer, under another name.
 */
object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.realMaterialize(modifier)
}

object Materializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.realMaterialize(modifier)
}

/**
 * Top-level form of the same call for callers without an object.
 */
fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    composer.realMaterialize(modifier)

/**
 * The factory must really be a lowered composable taking modifier, composer and changed flags, or
 * the unchecked cast fails when invoked.
 */
object ModifierFactory {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.realMaterialize(modifier)

    /** Modifier.composed(inspectorInfo, factory). */
    @JvmStatic fun composedWith(
        modifier: androidx.compose.ui.Modifier,
        inspectorInfo: (InspectorInfo) -> Unit,
        factory: Function3<androidx.compose.ui.Modifier, Composer, Int, androidx.compose.ui.Modifier>,
    ): androidx.compose.ui.Modifier = modifier.composed(inspectorInfo, composedFactory(factory))
}

/**
 * Alignment getters and modifier helpers matching ModifierFactory's behaviour under other names.
 */
object UiDefaults {
    @JvmStatic val topStart: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopStart
    @JvmStatic val topEnd: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopEnd

    @JvmStatic fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.realMaterialize(modifier)

    /**
     * Behaves exactly as ModifierFactory.composedWith.
     */
    @JvmStatic fun composed(
        modifier: androidx.compose.ui.Modifier,
        inspectorInfo: (InspectorInfo) -> Unit,
        factory: Function3<androidx.compose.ui.Modifier, Composer, Int, androidx.compose.ui.Modifier>,
    ): androidx.compose.ui.Modifier = modifier.composed(inspectorInfo, composedFactory(factory))
}

// A lowered factory (modifier, composer, changed) is what a @Composable Modifier.() -> Modifier compiles to.
@Suppress("UNCHECKED_CAST")
private fun composedFactory(
    factory: Function3<androidx.compose.ui.Modifier, Composer, Int, androidx.compose.ui.Modifier>,
): @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier =
    factory as @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier

/** Modifier.then for the lowered callers whose modifier parameter is typed nullable: none adds nothing. */
fun androidx.compose.ui.Modifier.then(other: androidx.compose.ui.Modifier?): androidx.compose.ui.Modifier =
    if (other == null) this else then(other)
