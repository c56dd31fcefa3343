package app.jobs.screens

import ai.ixrerio.common.enums.ServiceOrderStatus
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.ContextSwitcher
import app.ui.buttons.ButtonPrimaryContent
import app.ui.screens.ComposeScreens
import app.ui.service.ServiceListItemContent
import app.update.UpdateManagerHolder
import app.userservice.PostedService
import app.userservice.ServiceOrder

// The order and posted-service rows of my jobs and services' list, under the names LazyListItemContent calls.

/**
 * An order's row, a tap opening it ([onPublish]): its title, worker, status chip and price; an open order's chat
 * button ([onEdit], the item's action).
 */
@Composable
fun UpdateManagerHolder.ServiceOrderItem(
    modifier: Modifier?,
    order: ServiceOrder,
    onPublish: (Any?) -> Unit,
    onEdit: (Any?) -> Unit,
) {
    Column(modifier = (modifier ?: Modifier).clickable { onPublish(order) }.fillMaxWidth().padding(16.dp)) {
        Text(order.title, style = MaterialTheme.typography.titleMedium)
        Text(order.workerName)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            ComposeScreens.ServiceOrderStatusChip(Modifier, order.state, currentComposer, 0)
            Text(order.price)
        }
        if (order.state == ServiceOrderStatus.CREATED || order.state == ServiceOrderStatus.IN_PROGRESS) {
            TextButton(onClick = { onEdit(order) }) {
                // The first commit's chat button content: its icon and label in the accent colour.
                with(ButtonPrimaryContent) { invoke() }
            }
        }
    }
}

/**
 * A posted service's row, the first commit's service card: a tap opens it ([onAccept]), its status action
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
