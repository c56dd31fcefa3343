/*
 * Shows the user's own job posts from the list view model that Koin supplies, and redraws whenever
 * the view model's state flow emits. The screen tells the view model when it enters and leaves
 * composition. The post-job button runs whatever action was last stored in PostedJobsAction. Each
 * card uses its item's id to open either the post's details or its applicants list. An error
 * message is shown in place of the plain message when both are set.
 */
package app.jobs.postlist

import ai.ixrerio.navigation.NavigationController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.applicants_list.navigation.ApplicantsListDestination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.i18n.platform.I18nHelper
import app.jobs.JobDeepLinkParams
import app.jobs.list.JobItem
import app.job.JobPostImageSection
import org.koin.compose.koinInject
import theme.AppTypography

/**
 * My job posts (the PostedJobs route): the button that posts a job, then one card per post; a card
 * opens the job's details, its applicants button the applicants list.
 */
@Composable
fun PostedJobsScreen(modifier: Modifier) {
    val flow = koinInject<UserJobPostListViewModel>()
    val navigator = koinInject<NavigationController>()
    val state by flow.state.collectAsState()
    DisposableEffect(flow) {
        flow.onActiveChanged(true)
        // The effect is keyed on the view model, so a new instance is activated and the old one
        // deactivated.
        onDispose { flow.onActiveChanged(false) }
    }
    Column(modifier.fillMaxSize()) {
        Text(I18nHelper.translate("common.label.jobs_you_posted"), Modifier.padding(16.dp), style = AppTypography.title)
        // Does nothing while no action has been stored.
        Button(onClick = { PostedJobsAction.onAction?.invoke() }, modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(I18nHelper.translate("common.button.post_job"))
        }
        (state.errorMessage ?: state.message)?.let { Text(it, Modifier.padding(16.dp), style = AppTypography.body) }
        LazyColumn(Modifier.fillMaxSize()) {
            // Keying by id keeps each card's position steady as the list changes; two items with
            // the same id would make the lazy list throw.
            items(state.items, key = { it.id }) { item ->
                PostedJobCard(
                    item,
                    onOpen = { navigator.navigate(JobPostDetailsDestination(JobDeepLinkParams(item.id)), false) },
                    onApplicants = { navigator.navigate(ApplicantsListDestination(JobDeepLinkParams(item.id)), false) },
                )
                HorizontalDivider()
            }
        }
    }
}

/** A post as a job post card (JobScreenKt.JobPostImageSection): its picture, and a row over its lower edge. */
@Composable
private fun PostedJobCard(item: JobItem, onOpen: () -> Unit, onApplicants: () -> Unit) {
    // A post without an image passes an empty URL; the two nulls are passed through unchanged.
    JobPostImageSection(Modifier.clickable(onClick = onOpen), item.imageUrl.orEmpty(), null, null) {
        // The weight lets the text column take the space the applicants button leaves.
        Column(Modifier.weight(1f).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title, style = AppTypography.title)
            Text("${item.schedule} · ${item.durationLabel}", style = AppTypography.body)
            Text(item.locationLabel, style = AppTypography.body)
        }
        OutlinedButton(onClick = onApplicants, modifier = Modifier.padding(end = 12.dp)) {
            // Only the applied count is shown; the hired and selected counts are not used here.
            Text("${I18nHelper.translate("common.label.applicants")}: ${item.appliedCount}")
        }
    }
}
