package app.jobs.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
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
import app.flow.filter.navigation.FilterDestination
import app.i18n.platform.I18nHelper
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
    AllJobsScreen(
        state = state,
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
    onItemShown: (Int) -> Unit,
    onJobClicked: (JobPostListItemState) -> Unit,
    onFilterClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = onFilterClicked) { Text(I18nHelper.translate("common.label.filter")) }
        (state.screenState as? ScreenState.Error)?.message?.let {
            Text(it.toString(), Modifier.padding(16.dp), style = AppTypography.body)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(state.jobPosts.items, key = { _, job -> job.id }) { index, job ->
                LaunchedEffect(job.id) { onItemShown(index) }
                Column(Modifier.fillMaxWidth().clickable { onJobClicked(job) }.padding(16.dp)) {
                    Text(job.title, style = AppTypography.title)
                    Text("${job.date} · ${job.time}", style = AppTypography.body)
                    Text(job.location, style = AppTypography.body)
                    Text(job.salary, style = AppTypography.bodyMedium)
                }
                HorizontalDivider()
            }
        }
    }
}
