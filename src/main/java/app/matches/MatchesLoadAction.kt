package app.matches

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The applications screen's refresh (DispatchAction kind 10): the selected tab loads again from its first page. */
internal class MatchesLoadAction(
    private val flow: MatchesListFlow,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.selectStatus(flow.uiState.value.tabs.items.firstOrNull { it.isSelected }?.status)
    }
}
