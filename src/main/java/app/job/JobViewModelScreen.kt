/*
 * Shows a job's candidates one per page in a horizontal pager, driven by a Koin-provided
 * CandidateListViewModel whose store state is collected as Compose state. The view model loads the
 * candidates for jobId, hears every page change, back press and card action, and the pager's page
 * count follows the size of the collected candidate list.
 */
package app.job

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import candidatelist.CandidateListViewModel
import common.ScreenBackHandler
import components.ObserveLifecycle
import org.koin.androidx.compose.koinViewModel

@Composable
fun JobViewModelScreen(
    modifier: Modifier,
    jobId: String
) {
    val viewModel = koinViewModel<CandidateListViewModel>()
    val state = viewModel.store.state.collectAsState()
    // The pager starts at the state's initialPage, or at page 0 when that is null. The count
    // lambda rereads the list, so the page count follows the list as candidates arrive.
    val pagerState = rememberPagerState(initialPage = state.value.initialPage ?: 0) {
        state.value.candidates.size
    }

    ScreenBackHandler(onBack = { viewModel.onBack() })

    // This is keyed on the view model, so the load runs when the view model first arrives, not on
    // every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadCandidates(jobId)
    }

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { viewModel.onPageChanged(it) }
    }

    ObserveLifecycle(LocalLifecycleOwner.current, viewModel.store)

    JobStateSection(
        modifier,
        state.value,
        { viewModel.openJobDetails() },
        {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                CandidateItem(
                    modifier = Modifier,
                    candidate = state.value.candidates[page],
                    showActions = true,
                    onCandidateClicked = { viewModel.onCandidateClicked(it) },
                    onCandidateDiscarded = { viewModel.onCandidateDiscarded(it) },
                    onCandidateMatched = { viewModel.onCandidateMatched(it) }
                )
            }
        }
    )
}
