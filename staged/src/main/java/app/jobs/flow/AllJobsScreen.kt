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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import joblist.JobPostListItemState
import joblist.JobPostListState
import theme.AppTypography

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
