package app.userservices

import ai.ixrerio.android.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import loading.LoadingIndicator
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.compose.TypefaceLoader
import app.jobs2.TaggedValue
import app.util.AppUtils
import app.home.state.CategoryType
import app.i18n.platform.I18nHelper
import app.jobs.screens.JobListActionHandler
import app.jobs.screens.LazyListItemContent
import app.jobs.screens.ScreenState as ListScreenState
import app.jobs.screens.ServiceActionCallback
import app.jobs.screens.SyncStateCollector
import app.ui2.FilterScreen
import app.userservice.PostedService
import com.google.common.util.concurrent.p_2
import bottombar.BottomItem
import bottombar.updateBottomBar

/**
 * My jobs and services: a tab each, the tab's lists as chips, then the selected list. A posted service's status action
 * opens the service sheet (p_2.e), which edits, activates or deactivates, and deletes it; an active one
 * is also edited from its card (the item action: an inactive one's reopens it, ReopenServiceLambda); an
 * invitation accepted or declined; a job opens its details (an accepted
 * one also its chat room) and an order its details (an open one also its chat room). The first visit loads the categories
 * and the user, then the jobs tab.
 */
@Composable
fun UserServicesScreen(modifier: Modifier, viewModel: UserServiceListViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    // While the lists load, a progress bar shows instead of the empty text (SyncStateCollector keeps the flag).
    val loading = remember { mutableStateOf(false) }
    SideEffect { SyncStateCollector(uiState, loading) }
    // The service whose sheet is open, which the service actions (ServiceActionCallback: 0 edits,
    // 1 activates, 2 deactivates, 3 deletes) act on; each clears it, closing the sheet.
    val selected = remember { mutableStateOf<Any?>(null) }
    // The list handlers: 0 accept and 1 decline an invitation, 2 a tab, 3 a list, 4 open an item, 5 its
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
    Box(modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The tab row (AppUtils.TabRow): a tab a category type, a tap selecting it.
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
                Box(Modifier.align(Alignment.CenterHorizontally)) { LoadingIndicator(null) }
            } else if (state.items.isEmpty()) {
                Text(stringResource(R.string.user_services_empty), modifier = Modifier.padding(16.dp))
            }
            // The rows (LazyListItemContent: a match's, an order's, a posted service's), handed the list's
            // handlers: 5 an item's action (a chat room, a service's edit), 0 and 1 an invitation's accept and decline, 4
            // an item's details, and a service's status action, which opens its sheet.
            // One list for the rows and their count: the lazy list reads its content again as the state changes, before
            // this screen is composed again.
            val listItems = state.items
            val rows = LazyListItemContent(listItems, handlers[5], handlers[0], handlers[1], handlers[4]) { selected.value = it }
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(listItems.size, key = { listItems[it].id }) { index -> rows(index) }
            }
        }
        (selected.value as? PostedService)?.let { service ->
            val action = { index: Int -> ServiceActionCallback(ListScreenState(viewModel), service, selected, index) }
            p_2.e(Modifier, service.title, service.status, { selected.value = null }, action(0), action(1), action(2), action(3), currentComposer, 0)
        }
    }
}
