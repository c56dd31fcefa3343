@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package traversal

import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

// Compose UI's node owner and its drag and drop manager (androidx.compose.ui 1.7.6, internal)
// under the names the callers use.

object NodeProvider {
    /** The owner (the AndroidComposeView) the attached node belongs to. */
    fun ownerOf(node: DelegatableNode): NodeOwner = NodeOwner(node.requireOwner())
}

class NodeOwner internal constructor(private val owner: Owner) {
    val dragAndDropManager: DragAndDropTargets get() = DragAndDropTargets(owner.dragAndDropManager)
}

class DragAndDropTargets internal constructor(private val manager: DragAndDropManager) {
    /** The drag and drop nodes the manager has registered interest from. */
    val targets: DragAndDropTargets get() = this

    fun contains(node: Any): Boolean = node is DragAndDropModifierNode && manager.isInterestedNode(node)
}
