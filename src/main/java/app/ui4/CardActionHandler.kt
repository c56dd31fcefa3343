/*
 * Runs a card action chosen by kind, using the flow held by owner. Kind 0 opens the card's
 * candidate through the filter store, kind 1 launches a reload for it, and any other kind launches
 * a click handler. The selected argument is never read, because the candidate comes from card.
 */
package app.ui4

import actions.CandidateKey
import actions.OpenCandidate
import app.applicants.CardClickHandler
import app.applicants.ReloadCandidates
import candidate.Candidate
import candidate.CandidateListCard
import candidate.CardRole
import job.dispatchAndNotify
import kotlinx.coroutines.launch

class CardActionHandler(
    private val kind: Int,
    private val owner: LambdaHolder,
    private val card: CandidateListCard,
) : (Candidate) -> Unit {
    override fun invoke(selected: Candidate) {
        when (kind) {
            0 -> {
                val flow = owner.flow
                // Separator cards yield no candidate, so nothing is opened for them.
                val candidate = card.takeIf { it.type != CardRole.Separator }?.candidate
                if (candidate != null) {
                    dispatchAndNotify(flow.filterStore.value, OpenCandidate(CandidateKey(candidate.id)))
                }
            }
            1 -> {
                val flow = owner.flow
                // Only Applicant cards trigger a reload.
                val candidate = card.takeIf { it.type == CardRole.Applicant }?.candidate
                if (candidate != null) {
                    flow.scope.launch(block = ReloadCandidates(flow, candidate))
                }
            }
            else -> {
                val flow = owner.flow
                flow.scope.launch(
                    block = CardClickHandler(flow = flow, card = card),
                )
            }
        }
    }
}
