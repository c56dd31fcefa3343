/*
 * Exposes the ComposeUiNode companion's node constructor and its setters for measure policy,
 * resolved composition locals, composite key hash and modifier as properties of k_2, for callers
 * that build layout nodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F3

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// Compose UI (androidx.compose.ui 1.7.6) under the shrunk names the callers use (read from their use).

/** ComposeUiNode.Companion. */
internal object k_2 {
    /**
     * Each getter reads the companion member again on every access; k_2 keeps no copy of its own.
     */
    val b: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val f: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val e: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val g: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val d: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}
