/*
 * Captures one job's candidate review screen as a UiState: the job header, candidate counts, the
 * card list and an optional current selection.
 */
package candidate

import app.chat.session.MPList
import app.common.ScreenState
import app.common.UiState

/**
 * The selected card and its index are both nullable, and nothing here ties them to each other or
 * to cards.
 */
data class CandidateListState(
    val jobId: String,
    val jobTitle: String,
    val jobImageUrl: String,
    val candidateCount: Int,
    val reviewedCandidateCount: Int,
    val matchCount: Int,
    val cards: MPList<CandidateListCard>,
    val currentlySelectedCard: CandidateListCard?,
    val currentlySelectedCardIndex: Int?,
    override val screenState: ScreenState
) : UiState
