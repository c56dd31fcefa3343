/*
 * Removes an item from the owner's dataFlow, using the item's index in the current services state.
 */
package app.mapscreen

import app.services.ServicesListItem

class RemoveSuspendAction(private val owner: ServicesListViewModel, private val item: ServicesListItem) {
    suspend operator fun invoke() {
        // An item not found in the list gives -1, and that -1 goes to remove unchanged.
        owner.dataFlow.remove(owner.state.value.services.indexOf(item))
    }
}
