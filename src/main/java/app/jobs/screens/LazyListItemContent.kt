/*
 * Draws one lazy-list row, choosing the composable from the item's runtime type and passing it a
 * subset of the five callbacks fixed at construction.
 */
package app.jobs.screens

import androidx.compose.runtime.Composable
import app.userservice.JobApplicationItem
import app.userservice.JobMatch
import app.userservice.PostedService
import app.userservice.ServiceOrder
import app.update.UpdateManagerHolder
import app.context.ContextSwitcher
import app.list.ListUtils

class LazyListItemContent(
    private val items: List<JobApplicationItem>,
    private val onServiceAction: (Any?) -> Unit,
    private val onJobAction: (Any?) -> Unit,
    private val onNavigateToDetail: (Any?) -> Unit,
    private val onComplete: (Any?) -> Unit,
    private val onEdit: (Any?) -> Unit
) {

    @Composable
    operator fun invoke(index: Int) {
        // The index must be within items or the lookup throws. onComplete and onServiceAction
        // reach every row type, but onJobAction and onNavigateToDetail reach only job matches and
        // onEdit only posted services, each under that row's own parameter name.
        when (val item = items[index]) {
            is JobMatch -> ListUtils.JobMatchItem(
                modifier = null,
                match = item,
                onAccept = onServiceAction,
                onDecline = onJobAction,
                onAttachCompletion = onNavigateToDetail,
                onSubmitCompletion = onComplete
            )
            is ServiceOrder -> UpdateManagerHolder.ServiceOrderItem(
                modifier = null,
                order = item,
                onPublish = onComplete,
                onEdit = onServiceAction
            )
            is PostedService -> ContextSwitcher.PostedServiceItem(
                modifier = null,
                service = item,
                onAccept = onComplete,
                onDecline = onEdit,
                onAttachCompletion = onServiceAction
            )
        }
    }
}
