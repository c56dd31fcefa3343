package updates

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonPrimaryContent
import app.ui.screens.ComposeScreens
import app.userservice.ServiceOrder
import compute.block

/** The order row of my jobs and services' list, under the name ComposeRestartAction's kind 4 calls it. */
object UpdateManagerHolder {
    /**
     * An order's row, a tap opening it ([onOpen]): its title, worker, status chip and price; an open order's chat
     * button ([onChat], the item's action). ComposeRestartAction's kind 4 restarts it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ServiceOrderSection(
        modifier: Modifier,
        order: ServiceOrder,
        onOpen: Function1<Any?, *>,
        onChat: Function1<Any?, *>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1470339518)
        val body: @Composable () -> Unit = {
            Column(modifier = modifier.clickable { onOpen(order) }.fillMaxWidth().padding(16.dp)) {
                Text(order.title, style = MaterialTheme.typography.titleMedium)
                Text(order.workerName)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    ComposeScreens.ServiceOrderStatusChip(Modifier, order.state, currentComposer, 0)
                    Text(order.price)
                }
                if (order.state == ServiceOrderStatus.CREATED || order.state == ServiceOrderStatus.IN_PROGRESS) {
                    TextButton(onClick = { onChat(order) }) {
                        // The chat button content: its icon and label in the accent colour.
                        with(ButtonPrimaryContent) { invoke() }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endRestartGroup()?.block = app.ui.compose.ComposeRestartAction(modifier, order, onChat, onOpen, changed, 4)
    }
}
