package app.applicants

import ai.ixrerio.common.api.models.common.Pagination
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.enums.PageSize
import app.chat.ApiClient
import app.chat.JobApiClient
import app.chat.session.MPList
import app.common.CandidateViewModel
import app.common.ScreenState
import app.common.runSafely
import candidate.Candidate
import candidate.CandidateListCard
import candidate.CandidateListState
import candidate.CardRole
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The applicants of one of my job posts, page by page, then the workers the server recommends for
 * it; accepting or denying an applicant and inviting a recommended worker take its card off the
 * list.
 */
class ApplicantsListFlow(
    val repository: JobApiClient,
    val store: ApiClient,
    private val scope: CoroutineScope,
) : CandidateViewModel {

    val stateFlow = MutableStateFlow(
        CandidateListState(
            jobId = "",
            jobTitle = "",
            jobImageUrl = "",
            candidateCount = 0,
            reviewedCandidateCount = 0,
            matchCount = 0,
            cards = MPList(),
            currentlySelectedCard = null,
            currentlySelectedCardIndex = null,
            screenState = ScreenState.Default,
        )
    )
    val state: StateFlow<CandidateListState> = stateFlow

    val pageSize: PageSize = PageSize.TWENTY_FIVE
    var pagination: Pagination? = null
    var towns: List<TownResponse> = emptyList()
    var categories: List<CategoryResponse> = emptyList()
    val logger: Logger = Logger.withTag("ApplicantsListFlow")

    /** Loads the job's towns and categories, then its first page of applicants. */
    fun load(jobId: String) {
        pagination = null
        updateState { it.copy(jobId = jobId, cards = MPList(), candidateCount = 0, reviewedCandidateCount = 0) }
        scope.launch { RefreshApplicantsBlock(this@ApplicantsListFlow, jobId).invoke(this) }
    }

    /**
     * Loads the next page of applicants, if the server has one; after a full last page (whose page block fetched no
     * recommendations), the recommendations, once.
     */
    fun loadNextPage() {
        val pagination = pagination ?: return
        val next = pagination.nextPage
        val jobId = stateFlow.value.jobId
        if (next != null) {
            scope.launch { LoadApplicantsBlock(this@ApplicantsListFlow, jobId, next).invoke(this) }
        } else if (pagination.totalRecords > 0 && pagination.totalRecords % pageSize.value == 0L &&
            stateFlow.value.cards.items.none { it.type == CardRole.Separator }
        ) {
            scope.launch { LoadRecommendationsBlock(this@ApplicantsListFlow, jobId).invoke(this) }
        }
    }


    fun accept(candidate: Candidate) = launchSafely(ApplicantUpdateBlock(this, candidate))

    fun deny(candidate: Candidate) = launchSafely(ApplicantDeleteBlock(this, candidate))

    fun invite(candidate: Candidate) = launchSafely(ApplicantRemoveBlock(this, candidate))

    private fun launchSafely(block: suspend () -> Unit) {
        scope.launch { runSafely(this@ApplicantsListFlow, block) }
    }

    fun updateState(action: (CandidateListState) -> CandidateListState) {
        stateFlow.update(action)
        logger.v { "flow state updated: ${stateFlow.value}" }
    }

    override fun setLoading(isLoading: Boolean) =
        updateState { it.copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default) }

    override fun showError(errorMessage: String) =
        updateState { it.copy(screenState = ScreenState.Error(errorMessage)) }

    override fun flowName(): String = "ApplicantsListFlow"

    companion object {
        /** Adds cards after those already listed. */
        fun appendCards(flow: ApplicantsListFlow, cards: List<CandidateListCard>) = flow.updateState { state ->
            val all = MPList<CandidateListCard>().also { it.items.addAll(state.cards.items); it.items.addAll(cards) }
            state.copy(cards = all, candidateCount = all.items.count { it.type == CardRole.Applicant })
        }

        /** Takes the card of a candidate just accepted, denied or invited off the list. */
        fun updateApplicantInList(flow: ApplicantsListFlow, applicant: Candidate) = flow.updateState { state ->
            val left = MPList<CandidateListCard>().also { list ->
                list.items.addAll(state.cards.items.filter { it.candidate?.id != applicant.id })
            }
            state.copy(
                cards = left,
                reviewedCandidateCount = state.reviewedCandidateCount + 1,
                currentlySelectedCard = null,
                currentlySelectedCardIndex = null,
            )
        }
    }
}
