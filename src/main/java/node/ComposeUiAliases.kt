/*
 * Lists ComposeUiNode.Companion's node factory and setters under several sets of names, grouped
 * into four internal objects, and aliases LayoutModifierNode. The file-level suppressions let it
 * name declarations Kotlin would otherwise treat as not visible from here, and the opt-in accepts
 * experimental Compose UI API. Every property is a getter that returns the companion's own member.
 * Each name is therefore only another way to reach one shared value, and nothing is stored here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// Compose UI (androidx.compose.ui 1.7.6): ComposeUiNode.Companion setters and node types under the names the callers use.

typealias LayoutModifierNode = androidx.compose.ui.node.LayoutModifierNode

internal object NodeOps {
    /**
     * nodeFactory and create are two names for the same Constructor. Reading either gives the
     * factory itself, not a new node.
     */
    val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val create: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setMeasureRule: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    /**
     * Three names here, setCompositionLocals, setLocals and setLocalMap, all reach
     * SetResolvedCompositionLocals.
     */
    val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    /**
     * The setters are extension lambdas on ComposeUiNode. Both node.setModifier(m) and
     * setModifier(node, m) set m on node.
     */
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}

internal object NodeSetters {
    val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}

internal object UiNodeSetters {
    val factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}

/**
 * Keeps the companion's own names except SetCompositionLocalMap, which reaches
 * SetResolvedCompositionLocals.
 */
internal object ComposeComposables {
    val Constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val SetCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val SetModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}

