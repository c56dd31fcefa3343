/*
 * Routes drag events through a tree of DragAndDropNode targets, where each node links to a
 * hoveredChild and a selectedChild. Enter and drop go to selectedChild when it is set and to
 * hoveredChild otherwise, recursing down the chain, while exit goes to both. dispatchDragMoved
 * picks the new hoveredChild: it hit-tests the pointer, searches the descendants with
 * FindDropTargetVisitor when needed, sends enter, move and exit to the affected targets, and then
 * stores the new target.
 */
package app.ui.dragdrop

import auth.credential.ActivityDispatcher
import job.packFloats
import kotlin.jvm.internal.Ref
import androidx.compose.ui.node.DelegatingNode
import traversal.NodeTraversal
import androidx.compose.ui.node.TraversableNode

class DragAndDropNode : DelegatingNode(), TraversableNode, DropTarget {
    var hoveredChild: DropTarget? = null
    var selectedChild: DropTarget? = null

    /**
     * Unlike the other dispatch methods, this prefers hoveredChild over selectedChild, and it
     * answers false when both are null.
     */
    fun hasDropTargetAt(eventData: ActivityDispatcher): Boolean {
        val sel = hoveredChild
        return if (sel == null) {
            val nested = selectedChild
            if (nested != null) (nested as DragAndDropNode).hasDropTargetAt(eventData) else false
        } else {
            (sel as DragAndDropNode).hasDropTargetAt(eventData)
        }
    }

    fun dispatchDragEntered(eventData: ActivityDispatcher) {
        val sel = selectedChild
        if (sel == null) {
            val hover = hoveredChild
            if (hover != null) (hover as DragAndDropNode).dispatchDragEntered(eventData)
        } else {
            (sel as DragAndDropNode).dispatchDragEntered(eventData)
        }
    }

    override fun onReset() {
        selectedChild = null
        hoveredChild = null
    }

    /**
     * Exit reaches both children, and hoveredChild is then cleared so the next move searches
     * again, while selectedChild is kept.
     */
    fun dispatchDragExited(eventData: ActivityDispatcher) {
        val sel = selectedChild
        if (sel != null) (sel as DragAndDropNode).dispatchDragExited(eventData)
        val hover = hoveredChild
        if (hover != null) (hover as DragAndDropNode).dispatchDragExited(eventData)
        hoveredChild = null
    }

    fun dispatchDragMoved(eventData: ActivityDispatcher) {
        val oldHovered = hoveredChild
        // Keep the current hover target while the pointer is still over it; otherwise search the descendants.
        val newHovered: DropTarget? = if (oldHovered == null ||
            !ModRule.hitTest(
                receiver = oldHovered,
                packedPosition = packFloats(eventData.dragEvent.x, eventData.dragEvent.y),
            )
        ) {
            var found: DropTarget? = null
            if (node.traversable) {
                val ref = Ref.ObjectRef<TraversableNode>()
                // The visitor writes the first registered node under the pointer into ref and
                // cancels, so ref stays null when nothing is hit.
                NodeTraversal.traverse(this, FindDropTargetVisitor(ref, this, eventData))
                found = ref.element as DropTarget?
            }
            found
        } else {
            oldHovered
        }

        // Cases by old and new target: when only the new one is set, it gets enter and move and
        // selectedChild gets exit; when only the old one is set, selectedChild gets enter and move
        // and the old one gets exit; when both are set and differ, the new one enters and moves
        // and the old one exits; otherwise there is only a move, to the same target or to
        // selectedChild.
        if (newHovered == null || oldHovered != null) {
            if (newHovered != null || oldHovered == null) {
                if (newHovered != oldHovered) {
                    if (newHovered != null) {
                        val t = newHovered as DragAndDropNode
                        t.dispatchDragEntered(eventData)
                        t.dispatchDragMoved(eventData)
                    }
                    if (oldHovered != null) {
                        (oldHovered as DragAndDropNode).dispatchDragExited(eventData)
                    }
                } else if (newHovered != null) {
                    (newHovered as DragAndDropNode).dispatchDragMoved(eventData)
                } else {
                    val sel = selectedChild
                    if (sel != null) {
                        (sel as DragAndDropNode).dispatchDragMoved(eventData)
                    }
                }
            } else {
                val sel = selectedChild
                if (sel != null) {
                    val s = sel as DragAndDropNode
                    s.dispatchDragEntered(eventData)
                    s.dispatchDragMoved(eventData)
                }
                (oldHovered as DragAndDropNode).dispatchDragExited(eventData)
            }
        } else {
            val t = newHovered as DragAndDropNode
            t.dispatchDragEntered(eventData)
            t.dispatchDragMoved(eventData)
            val sel = selectedChild
            if (sel != null) {
                (sel as DragAndDropNode).dispatchDragExited(eventData)
            }
        }
        hoveredChild = newHovered
    }

    fun dispatchDrop(eventData: ActivityDispatcher) {
        val sel = selectedChild
        if (sel == null) {
            val hover = hoveredChild
            if (hover != null) (hover as DragAndDropNode).dispatchDrop(eventData)
        } else {
            (sel as DragAndDropNode).dispatchDrop(eventData)
        }
    }

    /**
     * All instances return the same key, which the traversal uses to find them together.
     */
    override fun traversalKey(): Any = PluralResult
}
