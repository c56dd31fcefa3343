package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.ui2.CategoryClickHandler
import app.category.ui2.CategoryHost
import app.category.ui2.ShowMenuAction
import app.category.ui2.SingleValueRule
import app.compose.wrappers.ServiceCard
import app.home.state.CategoryType
import app.home.state.HomeScreenState
import app.i18n.platform.I18nHelper
import app.job.OfferServicesSection
import app.jobs.flow.JobRow
import app.ui.content.CategoryTileItem
import kotlinx.coroutines.flow.update
import org.koin.compose.koinInject

/**
 * The home dashboard as a route shows it: the flow comes from Koin and hears when the screen shows
 * and hides; the first commit's home handlers (CategoryClickHandler, SingleValueRule) act on it.
 */
@Composable
fun HomeScreen(modifier: Modifier = Modifier) {
    val flow = koinInject<HomeScreenFlow>()
    val host = remember(flow) { CategoryHost(flow) }
    val state by flow.state.collectAsState()
    DisposableEffect(flow) {
        flow.onVisibilityChanged(true)
        onDispose { flow.onVisibilityChanged(false) }
    }
    // The dashboard loads again each time home shows, so what was posted meanwhile is there.
    LaunchedEffect(flow) { ShowMenuAction(host, null)() }
    HomeScreen(
        state = state,
        host = host,
        onCategoryTypeSelected = { type -> flow.state.update { it.copy(selectedCategoryType = type) } },
        modifier = modifier,
    )
}

/**
 * The home dashboard: the offer section (post a service, create a job), the services and jobs tabs, the categories of
 * the selected tab (a tap filters the recent list by it, a second tap clears it), then the recent jobs or services;
 * "view all" opens all jobs or all services.
 */
@Composable
fun HomeScreen(
    state: HomeScreenState,
    host: CategoryHost,
    onCategoryTypeSelected: (CategoryType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val showJobs = state.selectedCategoryType == CategoryType.JOBS
    // The first commit's handlers, one per host: 2 the offer section's choice, 3 a service, 4 a service category, 5 a job, 6 a job category.
    val onService = remember(host) { CategoryClickHandler(host, 3) }
    val onServiceCategory = remember(host) { CategoryClickHandler(host, 4) }
    val onJob = remember(host) { CategoryClickHandler(host, 5) }
    val onJobCategory = remember(host) { CategoryClickHandler(host, 6) }
    val onViewAll = remember(host, showJobs) { SingleValueRule(host, if (showJobs) 1 else 0) }
    Column(modifier.fillMaxSize()) {
        OfferServicesSection(onClick = remember(host) { CategoryClickHandler(host, 2) })
        TabRow(selectedTabIndex = state.categoryTypes.indexOf(state.selectedCategoryType).coerceAtLeast(0)) {
            state.categoryTypes.forEach { type ->
                Tab(
                    selected = type == state.selectedCategoryType,
                    onClick = { onCategoryTypeSelected(type) },
                    text = { Text(I18nHelper.translate(if (type == CategoryType.JOBS) "common.label.jobs" else "common.label.services")) },
                )
            }
        }
        // The tab's category tiles (with the tab's icons), the selected one outlined.
        val tiles = CategoryTileItem(
            state.categories,
            if (showJobs) onJobCategory else onServiceCategory,
            state.selectedCategoryType,
            if (showJobs) state.selectedJobCategory else state.selectedServiceCategory,
        )
        LazyRow(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.categories.size, key = { state.categories[it].id }) { index -> with(tiles) { invoke(index) } }
        }
        TextButton(onViewAll, Modifier.padding(horizontal = 8.dp)) { Text(I18nHelper.translate("common.label.view_all")) }
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (showJobs) {
                items(state.jobs, key = { it.id }) { job -> JobRow(job, onJob) }
            } else {
                items(state.services, key = { it.id }) { service -> ServiceCard(Modifier, service, onClick = onService) }
            }
        }
    }
}
