package app.orderload

import ai.ixrerio.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import app.jobs2.InfoRow
import app.ui.screens.ComposeScreens
import ui.composables.ComposeSlotLambda

/**
 * A service order's details: the service, its status and price, when it was ordered (and completed), the customer
 * and the order's place. The order loads when the screen is first shown.
 */
@Composable
fun ServiceOrderDetailsScreen(modifier: Modifier, flow: ServiceOrderDetailsFlow) {
    val state by flow.state.collectAsState()
    LaunchedEffect(Unit) {
        flow.onScreenVisible(true)
        flow.load()
    }
    Column(modifier = modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (state.screenState as? ScreenState.Error)?.message?.let {
            Text(it.toString(), color = MaterialTheme.colorScheme.error)
        }
        Text(state.serviceTitle, style = MaterialTheme.typography.titleLarge)
        ComposeScreens.ServiceOrderStatusChip(Modifier, state.status, currentComposer, 0)
        InfoRow(label = I18nHelper.translate("common.label.service_price"), value = state.servicePrice)
        InfoRow(label = I18nHelper.translate("common.label.order_created"), value = state.createdAt)
        state.completedAt?.let { InfoRow(label = I18nHelper.translate("common.label.order_completed"), value = it) }
        Text(stringResource(R.string.order_details_customer, state.bossName))
        // The order location section (ComposeSlotLambda kind 2): its label, then the place by the location icon.
        ComposeSlotLambda(state.orderLocation, 2)(this, currentComposer, 0)
    }
}
