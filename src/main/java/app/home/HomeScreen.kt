package app.home

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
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
import app.category.ui2.CategoryHost
import app.category.ui2.ShowMenuAction
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.ixrerio.navigation.DeepLinkTemplates
import ai.ixrerio.navigation.NavigationController
import app.flow.all_jobs.navigation.AllJobsDestination
import app.flow.all_services.navigation.AllServicesDestination
import app.flow.job_post_creation_v2.navigation.JobPostCreationV2Destination
import app.flow.service_creation.navigation.ServiceCreationDestination
import app.home.state.CategoryType
import app.job.OfferServicesSection
import jobs.JobType
import app.home.state.HomeScreenState
import app.i18n.platform.I18nHelper
import app.compose.wrappers.ServiceCard
import app.ui.content.CategoryTileItem
import app.services.ServicesListItem
import app.jobs.flow.JobRow
import joblist.JobPostListItemState
import kotlinx.coroutines.flow.update
import org.koin.compose.koinInject

/**
 * The home dashboard as a route shows it: the flow comes from Koin and hears when the screen shows
 * and hides; a job or service opens its details.
 */
@Composable
fun HomeScreen(modifier: Modifier = Modifier) {
    val flow = koinInject<HomeScreenFlow>()
    val navigator = koinInject<NavigationController>()
    val state by flow.state.collectAsState()
    DisposableEffect(flow) {
        flow.onVisibilityChanged(true)
        onDispose { flow.onVisibilityChanged(false) }
    }
    // The dashboard loads again each time home shows, so what was posted meanwhile is there.
    LaunchedEffect(flow) { ShowMenuAction(CategoryHost(flow), null)() }
    HomeScreen(
        state = state,
        onCategoryTypeSelected = { type -> flow.state.update { it.copy(selectedCategoryType = type) } },
        onJobCategoryClicked = flow::onJobCategoryClicked,
        onServiceCategoryClicked = flow::onServiceCategoryClicked,
        onJobClicked = { navigator.navigate(DeepLinkTemplates.job.create(mapOf("jobId" to it.id)), false) },
        onServiceClicked = { navigator.navigate(DeepLinkTemplates.service.create(mapOf("serviceId" to it.id)), false) },
        onOfferClicked = { type ->
            navigator.navigate(if (type == JobType.PostService) ServiceCreationDestination() else JobPostCreationV2Destination(), false)
        },
        onViewAllClicked = {
            navigator.navigate(if (state.selectedCategoryType == CategoryType.JOBS) AllJobsDestination() else AllServicesDestination(), false)
        },
        modifier = modifier,
    )
}

/**
 * The home dashboard: the offer section (post a service, create a job), the services and jobs tabs, the categories of the selected tab (a tap filters
 * the recent list by it, a second tap clears it), then the recent jobs or services; "view all" opens all jobs or
 * all services.
 */
@Composable
fun HomeScreen(
    state: HomeScreenState,
    onCategoryTypeSelected: (CategoryType) -> Unit,
    onJobCategoryClicked: (CategoryResponse) -> Unit,
    onServiceCategoryClicked: (CategoryResponse) -> Unit,
    onJobClicked: (JobPostListItemState) -> Unit,
    onServiceClicked: (ServicesListItem) -> Unit,
    onOfferClicked: (JobType) -> Unit,
    onViewAllClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val showJobs = state.selectedCategoryType == CategoryType.JOBS
    Column(modifier.fillMaxSize()) {
        OfferServicesSection(onClick = onOfferClicked)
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
            { category -> if (showJobs) onJobCategoryClicked(category) else onServiceCategoryClicked(category) },
            state.selectedCategoryType,
            if (showJobs) state.selectedJobCategory else state.selectedServiceCategory,
        )
        LazyRow(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.categories.size, key = { state.categories[it].id }) { index -> with(tiles) { invoke(index) } }
        }
        TextButton(onViewAllClicked, Modifier.padding(horizontal = 8.dp)) { Text(I18nHelper.translate("common.label.view_all")) }
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (showJobs) {
                items(state.jobs, key = { it.id }) { job -> JobRow(job, onJobClicked) }
            } else {
                items(state.services, key = { it.id }) { service ->
                    ServiceCard(Modifier, service, onClick = onServiceClicked)
                }
            }
        }
    }
}
