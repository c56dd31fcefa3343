/*
 * Traversal visitor that finds the first visited node both registered with the owner's
 * drag-and-drop manager and hit by the drag position, writes it into result, and cancels the
 * traversal.
 */
package app.ui.dragdrop

import auth.credential.ActivityDispatcher
import job.packFloats
import kotlin.jvm.internal.Ref
import traversal.NodeProvider
import androidx.compose.ui.node.TraversableNode
import traversal.TraversalAction

class FindDropTargetVisitor(
    private val result: Ref.ObjectRef<TraversableNode>,
    private val node: DragAndDropNode,
    private val eventData: ActivityDispatcher,
) : (TraversableNode) -> TraversalAction {
    override fun invoke(visited: TraversableNode): TraversalAction {
        // Every visited node is cast to DragAndDropNode, so a node of another type throws
        // ClassCastException.
        val dragNode = visited as DragAndDropNode
        val registered = NodeProvider.ownerOf(node).dragAndDropManager.targets
        if (registered.contains(dragNode)) {
            val hit = ModRule.hitTest(
                receiver = dragNode,
                packedPosition = packFloats(eventData.dragEvent.x, eventData.dragEvent.y),
            )
            if (hit) {
                result.element = visited
                return TraversalAction.CancelTraversal
            }
        }
        return TraversalAction.ContinueTraversal
    }
}
