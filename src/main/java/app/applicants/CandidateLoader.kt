/*
 * Builds the recommended-worker cards for an ApplicantsListFlow. It resolves each worker's town
 * and categories against the flow's towns and categories lists as they are when it runs, then
 * appends the cards to the flow's state.
 */
package app.applicants

import ai.ixrerio.common.enums.JobApplicationStatus
import app.format.UiMappers
import candidate.Candidate
import candidate.CandidateListCard
import candidate.CardRole
import lists.toMPList

/**
 * Loads the workers the server recommends for the job and lists them, after a separator card, as
 * candidates to invite.
 */
class CandidateLoader(
    val viewModel: ApplicantsListFlow,
    val jobId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val recommended = viewModel.repository.getJobApplicantList(jobId)
        // An empty answer adds no cards, not even the separator, so loadNextPage's check for a
        // separator card still allows a later attempt.
        if (recommended.isEmpty()) return
        // Each worker starts as WAITING; a missing display name becomes "" and a missing rating
        // 0f.
        val cards = recommended.map { response ->
            CandidateListCard(
                Candidate(
                    response.id,
                    response.fullName,
                    response.displayName ?: "",
                    response.profileImageUrl,
                    UiMappers.findTownName(response.hometownId, viewModel.towns),
                    response.completedJobCount,
                    response.rating ?: 0f,
                    response.gender,
                    toMPList(UiMappers.selectedCategories(viewModel.categories, response.categoryIdList)),
                    JobApplicationStatus.WAITING,
                    response.verificationStatus,
                ),
                CardRole.Recommendation,
            )
        }
        // appendCards counts only Applicant cards into candidateCount, so these cards leave it
        // unchanged.
        ApplicantsListFlow.appendCards(viewModel, listOf(CandidateListCard(null, CardRole.Separator)) + cards)
    }
}
