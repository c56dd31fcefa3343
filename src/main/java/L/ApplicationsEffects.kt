@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package L

import ai.ixrerio.common.enums.PageSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.common.runSafely
import applications.ApplicationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import model.ApplicationsState
import model.event

// The effects of my applications screen (app.jobpost.ui.AbstractTypedDecoder.ApplicationsScreen) under the shrunk names
// it calls them by; each continuation is the launched effect's own.

/** Launched once per view model: learns who the user is and the job categories, then loads the first tab. */
internal class d_2(
    private val viewModel: ApplicationsViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val flow = viewModel.controller
        runSafely(flow) { flow.start() }
    }
}

/** Launched with the list: once its last card shows, the selected tab's next page loads. */
internal class e_2(
    private val listState: LazyListState,
    private val viewModel: ApplicationsViewModel,
    private val uiState: State<*>,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val flow = viewModel.controller
        // The number of cards while the list's last item shows, else -1.
        snapshotFlow {
            val info = listState.layoutInfo
            val count = (uiState.value as ApplicationsState).items.items.size
            if ((info.visibleItemsInfo.lastOrNull()?.index ?: -1) == info.totalItemsCount - 1) count else -1
        }
            .distinctUntilChanged()
            .collect { count ->
                if (count > 0) runSafely(flow) { flow.loadPage(count / PageSize.TWENTY_FIVE.value + 1) }
            }
    }
}

/** Launched as the screen's event changes: the sheet shows while there is one. */
internal class f_2(
    private val sheetState: SheetState,
    private val uiState: State<*>,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if ((uiState.value as ApplicationsState).event != null) sheetState.show()
        else if (sheetState.isVisible) sheetState.hide()
    }
}
