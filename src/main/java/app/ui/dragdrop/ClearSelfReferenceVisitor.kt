/*
 * Traversal visitor that checks, at the start of a drag-and-drop session, that every traversable
 * node it reaches has a null selectedChild, and throws otherwise.
 */
package app.ui.dragdrop

import auth.credential.ActivityDispatcher
import job.throwIllegalState
import kotlin.jvm.internal.Ref
import traversal.TraversalAction

class ClearSelfReferenceVisitor(
    eventData: ActivityDispatcher,
    node: DragAndDropNode,
    private val flag: Ref.BooleanRef,
) : (DragAndDropNode) -> TraversalAction {
    override fun invoke(match: DragAndDropNode): TraversalAction {
        // A node that is not traversable cuts off its whole subtree, so its descendants are never
        // checked.
        if (!match.traversable) {
            return TraversalAction.SkipSubtreeAndContinueTraversal
        }
        if (match.selectedChild != null) {
            throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }
        match.selectedChild = null
        flag.element = flag.element
        return TraversalAction.ContinueTraversal
    }
}
