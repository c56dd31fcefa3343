/*
 * Gives getters for ComposeUiNode.Companion's node constructor and its setters for measure policy,
 * composition locals, composite key hash and modifier. Each getter only reads the companion value,
 * so every read returns that same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// Compose UI (androidx.compose.ui 1.7.6): ComposeUiNode.Companion setters under the names the callers use.

internal object ComposeComposables {
    /**
     * The constructor comes back as a function value, so a layout node can be created without
     * naming the companion.
     */
    val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    /**
     * The setter receives the node first, then the hash as an Int.
     */
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}

