/*
 * Gives this package its own mapping of ComposeUiNode.Companion's factory and setters in two
 * internal objects. It also aliases DelegatableNode as AttachableNode and wraps two Compose UI
 * node lookups as static calls. The suppressions let it name declarations that Kotlin would
 * otherwise treat as not visible outside Compose UI.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

// Compose UI (androidx.compose.ui 1.7.6): ComposeUiNode.Companion setters and node types under the names the callers use.


internal object NodeSetters {
    /**
     * factory, constructor and nodeFactory are three names for one Constructor.
     */
    val factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    /**
     * setCompoundKeyHash reaches SetCompositeKeyHash, the same target as setCompositeKeyHash.
     */
    val setCompoundKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
}

internal object NodeOps {
    val create: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
}


typealias AttachableNode = androidx.compose.ui.node.DelegatableNode

object NodeLookups {
    /**
     * Throws instead of returning null when the node is not attached, so call it only on an
     * attached node.
     */
    @JvmStatic fun requireCoordinates(node: androidx.compose.ui.node.DelegatableNode) = node.requireLayoutCoordinates()
}

object NodeTraversal {
    /**
     * Passes node and key on unchanged; findNearestAncestor decides which ancestor matches key.
     */
    @JvmStatic fun findTraversableAncestor(node: androidx.compose.ui.node.DelegatableNode, key: Any?) = node.findNearestAncestor(key)
}
