package app.jobs.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.ContextSwitcher
import app.ui.service.ServiceListItemContent
import app.update.UpdateManagerHolder
import app.userservice.PostedService
import app.userservice.ServiceOrder

// The order and posted-service rows of my jobs and services' list, under the names LazyListItemContent calls.

/** An order's row: updates.UpdateManagerHolder.ServiceOrderSection, a tap opening it ([onPublish]), its chat button [onEdit]. */
@Composable
fun UpdateManagerHolder.ServiceOrderItem(
    modifier: Modifier?,
    order: ServiceOrder,
    onPublish: (Any?) -> Unit,
    onEdit: (Any?) -> Unit,
) = updates.UpdateManagerHolder.ServiceOrderSection(modifier ?: Modifier, order, onPublish, onEdit, currentComposer, 0)

/**
 * A posted service's row, the service card: a tap opens it ([onAccept]), its status action
 * ([onDecline]) and its edit action ([onAttachCompletion], the item's action).
 */
@Composable
fun ContextSwitcher.PostedServiceItem(
    modifier: Modifier?,
    service: PostedService,
    onAccept: (Any?) -> Unit,
    onDecline: (Any?) -> Unit,
    onAttachCompletion: (Any?) -> Unit,
) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        ServiceListItemContent(service, onClick = onAccept, onStatusChange = onDecline, onEditClick = onAttachCompletion)
    }
}
