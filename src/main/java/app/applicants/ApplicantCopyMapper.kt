/*
 * State reducer that records which candidate card is selected and at what index, copying all other
 * list state unchanged.
 */
package app.applicants

import candidate.CandidateListCard
import candidate.CandidateListState

class ApplicantCopyMapper(
    val applicant: CandidateListCard,
    val position: Int
) : (CandidateListState) -> CandidateListState {
    override fun invoke(current: CandidateListState): CandidateListState {
        return current.copy(
            currentlySelectedCard = applicant,
            currentlySelectedCardIndex = position
        )
    }
}
