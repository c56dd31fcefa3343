package app.ui.dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.node.TraversableNode

/** A node that drag and drop events can be routed to; nodes of one tree share [traversalKey]. */
interface DropTarget : TraversableNode {
    fun traversalKey(): Any

    override val traverseKey: Any get() = traversalKey()
}

/** The traversal key the drag and drop nodes share. */
object PluralResult

/** Whether the node is attached, so that it and its subtree can be visited. */
val Modifier.Node.traversable: Boolean get() = node.isAttached

object ModRule {
    /** Whether the attached target's bounds in the root contain the packed (x, y) position. */
    fun hitTest(receiver: DropTarget, packedPosition: Long): Boolean {
        val node = receiver as DelegatableNode
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val topLeft: Offset = coordinates.positionInRoot()
        val x = unpackFloat1(packedPosition)
        val y = unpackFloat2(packedPosition)
        return x >= topLeft.x && x <= topLeft.x + coordinates.size.width &&
            y >= topLeft.y && y <= topLeft.y + coordinates.size.height
    }
}
