package app.userservices

import ai.ixrerio.android.R
import ai.ixrerio.common.enums.ServiceOrderStatus
import ai.ixrerio.common.enums.ServiceStatus
import ai.ixrerio.common.enums.JobApplicationStatus
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.compose.TypefaceLoader
import app.jobpost.ui.AbstractTypedDecoder
import app.jobs2.TaggedValue
import app.ui.screens.ComposeScreens
import app.util.AppUtils
import app.ui.service.ServiceListItemContent
import app.home.state.CategoryType
import app.i18n.platform.I18nHelper
import app.jobs.screens.JobListActionHandler
import app.jobs.screens.ScreenState as ListScreenState
import app.jobs.screens.SyncStateCollector
import app.ui2.FilterScreen
import app.userservice.JobApplicationItem
import app.userservice.JobMatch
import app.userservice.PostedService
import app.userservice.ServiceOrder
import app.userservice.ServiceToggleAction
import app.userservice.ServiceToggleParams
import bottombar.BottomItem
import bottombar.updateBottomBar
import kotlinx.coroutines.launch

/**
 * My jobs and services: a tab each, the tab's lists as chips, then the selected list. A posted service can be
 * activated or deactivated, deleted and edited; an invitation accepted or declined; a job opens its details (an accepted
 * one also its chat room) and an order its details (an open one also its chat room). The first visit loads the categories
 * and the user, then the jobs tab.
 */
@Composable
fun UserServicesScreen(modifier: Modifier, viewModel: UserServiceListViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    // While the lists load, a progress bar shows instead of the empty text (the first commit's SyncStateCollector keeps the flag).
    val loading = remember { mutableStateOf(false) }
    SideEffect { SyncStateCollector(uiState, loading) }
    val scope = rememberCoroutineScope()
    // The first commit's list handlers: 0 accept and 1 decline an invitation, 2 a tab, 3 a list, 4 open an item, 5 its
    // chat room (each tracked in the analytics log).
    val handlers = remember(viewModel) { List(6) { JobListActionHandler(ListScreenState(viewModel), it) } }
    // Each time the screen is shown, its current tab's lists are loaded again.
    LaunchedEffect(Unit) {
        viewModel.navigator.updateBottomBar {
            isVisible = true
            selectedTab = BottomItem.Services
        }
        if (viewModel.isUserLoaded) viewModel.onTabSelected(viewModel.uiState.value.selectedTab) else loadHomeJobs(viewModel)
    }
    Column(modifier = modifier.fillMaxSize()) {
        // The first commit's tab row (AppUtils.TabRow): a tab a category type, a tap selecting it.
        val tabs = listOf(CategoryType.JOBS to "common.label.tab.jobs", CategoryType.SERVICES to "common.label.tab.services")
            .map { (type, key) -> TaggedValue(type, I18nHelper.translate(key), (state.selectedTab == CategoryType.JOBS) == (type == CategoryType.JOBS)) }
        AppUtils.TabRow(Modifier, tabs, { tab: TaggedValue -> handlers[2](tab.value) }, currentComposer, 0, 0)
        FilterScreen(Modifier.padding(8.dp)) {
            state.filters.forEach { filter ->
                TypefaceLoader.toggleChip(0, currentComposer, null, filter.title, { handlers[3](filter) }, filter == state.selectedFilter)
            }
        }
        (state.screenState as? ScreenState.Error)?.message?.let {
            Text(it.toString(), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
        }
        if (loading.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else if (state.items.isEmpty()) {
            Text(stringResource(R.string.user_services_empty), modifier = Modifier.padding(16.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(state.items, key = JobApplicationItem::id) { item ->
                // A job opens its details, an order its own.
                val open = Modifier.clickable(enabled = item is ServiceOrder || item is JobMatch) { handlers[4](item) }
                Column(modifier = open.fillMaxWidth().padding(16.dp)) {
                    when (item) {
                        is PostedService -> {
                            // The first commit's posted-service card: a tap opens the service; its status action
                            // deactivates an active service and activates an inactive one.
                            ServiceListItemContent(
                                item,
                                onClick = handlers[4],
                                onStatusChange = {
                                    scope.launch {
                                        if (it.status == ServiceStatus.ACTIVE) CancelServiceLambda(viewModel, it).execute()
                                        else ConfirmServiceLambda(viewModel, it).execute()
                                    }
                                },
                                // Editing opens the service form (route 8) on this service in edit mode.
                                onEditClick = { viewModel.navigator.navigate(ServiceToggleAction(ServiceToggleParams(it.id, true)), false) },
                            )
                            TextButton(onClick = { scope.launch { OpenServiceLambda(viewModel, item).execute() } }) {
                                Text(I18nHelper.translate("common.label.delete_service"))
                            }
                        }
                        is ServiceOrder -> {
                            Text(item.title, style = MaterialTheme.typography.titleMedium)
                            Text(item.workerName)
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                ComposeScreens.ServiceOrderStatusChip(Modifier, item.state, currentComposer, 0)
                                Text(item.price)
                            }
                            // An open order's chat room, where it is completed or cancelled.
                            if (item.state == ServiceOrderStatus.CREATED || item.state == ServiceOrderStatus.IN_PROGRESS) {
                                TextButton(onClick = { handlers[5](item) }) {
                                    Text(I18nHelper.translate("common.label.chat"))
                                }
                            }
                        }
                        is JobMatch -> {
                            Text(item.title, style = MaterialTheme.typography.titleMedium)
                            Text("${item.location} · ${item.salary}")
                            AbstractTypedDecoder.ApplicationStatusChip(Modifier, { handlers[4](item) }, item.state, currentComposer, 0)
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                if (item.state == JobApplicationStatus.INVITED) {
                                    AbstractTypedDecoder.AcceptButton(Modifier.weight(1f), I18nHelper.translate("common.button.accept"),
                                        { handlers[0](item) }, currentComposer, 0)
                                    AbstractTypedDecoder.DeclineButton(Modifier.weight(1f), I18nHelper.translate("common.button.decline"),
                                        { handlers[1](item) }, currentComposer, 0)
                                }
                                val chatRoomId = item.chatRoomId
                                if (item.state == JobApplicationStatus.ACCEPTED && chatRoomId != null) {
                                    TextButton(onClick = { handlers[5](item) }) {
                                        Text(I18nHelper.translate("common.label.chat"))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
