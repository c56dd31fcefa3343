/*
 * Fetches one page of waiting applicants for a job, turns each response into a Candidate card and
 * appends the cards to the view model's list. It also loads the full job and applies it to the
 * list state through an update action, then stores the page's pagination. When the page comes back
 * short, it goes on to load recommended candidates. Town names and categories are resolved from
 * viewModel.towns and viewModel.categories, so those must already be loaded, as
 * RefreshApplicantsBlock does first.
 */
package app.applicants

import ai.ixrerio.common.api.models.consumer.job.ExtendedUserResponse
import ai.ixrerio.common.enums.JobApplicationStatus
import app.common.runSafely
import app.format.UiMappers
import candidate.Candidate
import candidate.CandidateListCard
import candidate.CandidateListState
import candidate.CardRole
import lists.toMPList

class LoadApplicantsPageBlock(
    val viewModel: ApplicantsListFlow,
    val jobId: String,
    val page: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val api = viewModel.repository
        val pageResult = api.getJobApplicants(
            jobId,
            JobApplicationStatus.WAITING,
            page,
            viewModel.pageSize
        )
        val responses = pageResult.result
        val dataResults =
            responses.map { response: ExtendedUserResponse ->
                val id = response.id
                val fullName = response.fullName
                val displayName = response.displayName ?: ""
                val profileImageUrl = response.profileImageUrl
                val city = UiMappers.findTownName(response.hometownId, viewModel.towns)
                val completedJobCount = response.completedJobCount
                // A null rating becomes 0f, so every Candidate gets a numeric rating.
                val rating = response.rating ?: 0f
                val gender = response.gender
                val categories = toMPList(UiMappers.selectedCategories(viewModel.categories, response.categoryIdList))
                Candidate(
                    id,
                    fullName,
                    displayName,
                    profileImageUrl,
                    city,
                    completedJobCount,
                    rating,
                    gender,
                    categories,
                    JobApplicationStatus.WAITING,
                    response.verificationStatus,
                )
            }
        val cards = dataResults.map { applicant -> CandidateListCard(candidate = applicant, type = CardRole.Applicant) }
        val job = api.getFullJob(jobId)
        // The job is applied to the state before the new cards are appended.
        viewModel.updateState(
            action = app.mapscreen.UiActionLambda(
                28,
                job,
                viewModel
            ) as (CandidateListState) -> CandidateListState
        )
        ApplicantsListFlow.appendCards(viewModel, cards)
        viewModel.pagination = pageResult.pagination
        // A page smaller than the page size means no more applicants remain; with a page size of
        // 20 and 12 cards, 12 < 20, so recommendations are fetched.
        val shouldFetchRecommendations = cards.size < viewModel.pageSize.value
        if (shouldFetchRecommendations) {
            val logger = viewModel.logger
            val message = "No more applicants available, loading recommendations"
            logger.d(
                message
            )
            runSafely(
                viewModel,
                CandidateLoader(viewModel, jobId)
            )
        }
    }
}
