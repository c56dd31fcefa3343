package traversal

import androidx.compose.ui.node.traverseDescendants

// Compose UI node traversal (androidx.compose.ui 1.7.6) under the names the callers use.

typealias TraversableNode = androidx.compose.ui.node.TraversableNode
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

object NodeTraversal {
    /** traverseDescendants: visits the descendants that share this node's traverse key. */
    @JvmStatic fun <T : TraversableNode> traverse(node: T, visitor: (T) -> TraversalAction) = node.traverseDescendants(visitor)
}
