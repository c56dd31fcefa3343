package raldabex

import ai.ixrerio.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import loading.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import app.common.ScreenState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.formatPrice
import app.i18n.platform.I18nHelper
import app.job.EmptyJobsState

/**
 * A service's details with its provider; others than the provider can contact them, which opens the chat room
 * with them or, when there is none yet, offers to start one. Named in build/excluded.txt with the view model's
 * other parts (ServiceDetailsApis.kt).
 */
@Composable
fun ServiceDetailsScreen(modifier: Modifier, viewModel: ServiceDetailsViewModel) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel.initialState.serviceId) { viewModel.load() }
    val details = state.serviceDetails
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        when {
            details != null -> {
                Text(details.title, style = MaterialTheme.typography.headlineSmall)
                Text(details.area, style = MaterialTheme.typography.bodyMedium)
                state.serviceServices.firstOrNull { it.id == details.categoryId }?.let { Text(it.name) }
                Text(stringResource(R.string.service_details_price, details.minPrice.formatPrice() ?: ""))
                Text(details.description)
                state.serviceCreator?.let { creator ->
                    Text(stringResource(R.string.service_details_provider, creator.displayName ?: creator.fullName ?: ""))
                }
                if (!state.isOwnService) {
                    // What contacting the provider was refused with.
                    (state.screenState as? ScreenState.Error)?.message?.let { Text(it.toString(), color = MaterialTheme.colorScheme.error) }
                    Button(onClick = { viewModel.onContactClicked() }, modifier = Modifier.fillMaxWidth()) {
                        Text(I18nHelper.translate("common.label.contact"))
                    }
                    if (state.createChatError) {
                        // No room yet: the first message to the provider, sent as the room starts.
                        EmptyJobsState(
                            message = state.initialMessage,
                            onMessageChange = { v -> viewModel.updateState { it.copy(initialMessage = v) } },
                            onSend = { if (state.initialMessage.isNotBlank()) viewModel.onStartChatClicked() },
                            onCancel = { viewModel.updateState { it.copy(createChatError = false, initialMessage = "") } },
                        )
                    }
                }
            }
            state.loadError -> Text(stringResource(R.string.service_details_load_error))
            else -> LoadingIndicator(null)
        }
    }
}
