package app.jobs.flow

import F0.Category
import F0.JobFilter
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.ixrerio.navigation.DeepLinkTemplates
import ai.ixrerio.navigation.NavigationController
import app.booking.InitialState
import app.common.ScreenState
import app.home.state.CategoryType
import app.ui.content.CategoryTileItem
import app.flow.filter.navigation.FilterDestination
import app.i18n.platform.I18nHelper
import app.jobs.JobFilterStore
import app.compose.wrappers.renderJobCard
import joblist.JobPostListItemState
import joblist.JobPostListState
import listing.ListingType
import org.koin.compose.koinInject
import theme.AppTypography

/**
 * All jobs as a route shows them: the list's flow comes from Koin and hears when the screen shows
 * and hides (a changed filter reloads the list); a job opens its details, the filter button the
 * filter screen.
 */
@Composable
fun AllJobsScreen(modifier: Modifier = Modifier) {
    val flow = koinInject<JobPostListViewModel>()
    val navigator = koinInject<NavigationController>()
    val state by flow.state.collectAsState()
    DisposableEffect(flow) {
        flow.onVisibilityChanged(true)
        onDispose { flow.onVisibilityChanged(false) }
    }
    val filterStore = koinInject<JobFilterStore>()
    AllJobsScreen(
        state = state,
        onCategoryClicked = { category ->
            // A second tap on the selected category clears the category filter; the list reloads
            // with the stored filter.
            val current = filterStore.current() ?: JobFilter()
            val categories = if (category == state.currentlySelectedCategory) emptyList() else listOf(Category(category.id, category.name, true))
            filterStore.setJobFilter(current.copy(categories = categories))
            flow.reload()
        },
        onItemShown = flow::onItemShown,
        onJobClicked = { navigator.navigate(DeepLinkTemplates.job.create(mapOf("jobId" to it.id)), false) },
        onFilterClicked = { navigator.navigate(FilterDestination(InitialState(ListingType.JOB)), false) },
        modifier = modifier,
    )
}

/** All jobs, page by page as the list scrolls, with the filter button; an empty result shows an empty list. */
@Composable
fun AllJobsScreen(
    state: JobPostListState,
    onCategoryClicked: (CategoryResponse) -> Unit,
    onItemShown: (Int) -> Unit,
    onJobClicked: (JobPostListItemState) -> Unit,
    onFilterClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = onFilterClicked) { Text(I18nHelper.translate("common.label.filter")) }
        LazyRow(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The category tiles (CategoryTileItem, as ScreenMapper kind 0 lists them): the jobs' icons,
            // the selected category outlined.
            val tiles = CategoryTileItem(state.categories.items, onCategoryClicked, CategoryType.JOBS, state.currentlySelectedCategory)
            items(state.categories.items.size, key = { state.categories.items[it].id }) { index -> with(tiles) { invoke(index) } }
        }
        (state.screenState as? ScreenState.Error)?.message?.let {
            Text(it.toString(), Modifier.padding(16.dp), style = AppTypography.body)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(state.jobPosts.items) { index, job ->
                LaunchedEffect(job.id) { onItemShown(index) }
                // The job card (JobCardComponents.renderJobCard), as home's jobs carousel shows it.
                renderJobCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), job, onJobClicked)
            }
        }
    }
}
