/*
 * Holds the job list screen's state in a StateFlow and drives its loading. Construction launches
 * the start-up coroutine, and loadInitialData fills the categories, keeps them in jobs and applies
 * the stored filter. refreshFilter and refresh handle filter changes: they clear the posts and
 * restart page fetching. updateJobPosts and onItemShown hand page work to collector objects
 * running in the same scope. Success and error messages are placed in screenState and reset after
 * a delay, and every state change passes through updateState.
 */
package app.jobs.flow

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.navigation.NavigationController
import app.analytics.events.AnalyticsLogger
import app.analytics.trackScreenView
import app.core.ComponentBase
import app.binding.BindingHolder
import app.chat.JobApiClient
import app.chat.Store
import app.chat.UserRepository
import app.category.ui.JobListHost
import app.category.ui.categoryInitCoroutine
import app.collections.immutableListOf
import lists.toMPList
import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse
import app.common.PendingCallbackHolder
import app.common.ScreenState
import app.common.delayed
import app.home.header.HeaderController
import app.injection.Binding
import app.injection.currentBinding
import F0.JobFilter
import app.jobs.JobFilterStore
import joblist.JobPostListItemState
import joblist.JobPostListState
import app.mapscreen.UiActionLambda
import app.logging.AppLog
import app.scope.ViewModelScopeProvider
import app.screens.UiEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class JobPostListViewModel(
    scopeProvider: ViewModelScopeProvider,
    internal val jobApi: JobApiClient,
    private val store: Store,
    private val userRepository: UserRepository
) : ComponentBase(6),
    UiEventSink,
    BindingHolder {

    internal val scope: CoroutineScope = scopeProvider

    private val stateFlow = MutableStateFlow(
        JobPostListState(
            jobPosts = immutableListOf<JobPostListItemState>(),
            categories = immutableListOf<CategoryResponse>(),
            screenState = ScreenState.Default,
            isFiltered = false,
            currentlySelectedCategory = null
        )
    )
    val state = stateFlow

    /**
     * Resolved once from getBinding() on first use and reused afterwards; navigationController, by
     * contrast, resolves on every access.
     */
    private val headerController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getBinding().get<HeaderController>()
    }

    private val analyticsLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getBinding().get<AnalyticsLogger>()
    }

    private val filter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getBinding().get<JobFilterStore>()
    }

    /**
     * Shares the view model's coroutine provider and runs FetchJobPageCollector with this
     * instance.
     */
    val paginator = PendingCallbackHolder(scopeProvider, FetchJobPageCollector(this))

    /** The paginator, under the name the list's start-up sets its page callback on. */
    internal val loader get() = paginator

    @JvmField internal val logger = AppLog.logger

    /** Where the list goes back (ScreenResetAction's kind 0). */
    val navigationController get() = getBinding().get<NavigationController>()

    /** The categories the job cards show. */
    internal val selectedCategories: List<CategoryResponse>? get() = jobs

    init {
        // The start-up (categoryInitCoroutine): the first load, and each page's jobs appended to the list.
        scope.launch { categoryInitCoroutine(JobListHost(this@JobPostListViewModel)) }
    }

    private var jobs: List<CategoryResponse>? = null
    private var filteredJobs: List<JobPostListItemState>? = null
    internal var lastFilter: JobFilter? = null
    private var hideMessageJob: Job? = null

    /** A page of jobs arrived: its cards are appended to the list. */
    fun updateJobPosts(page: Int, posts: List<BasicJobResponse>) {
        scope.launch { JobPostUpdateCollector(this@JobPostListViewModel, posts).invoke(this) }
    }

    internal suspend fun loadInitialData() {
        // Failures from getCategories are not caught here and propagate to the caller; only the
        // user data read below is guarded.
        val res = store.getCategories()
        updateState { it.copy(categories = toMPList(res)) }
        // Stored after the state update. onVisibilityChanged treats a non-null value as the sign
        // that the categories have loaded.
        jobs = res
        refreshFilter()

        try {
            val userData = userRepository.getUserData()
            // The user data is only read here; nothing depends on the values.
            userData.userId
            if (userData.profileCompleted && userData.ppAgreementAccepted) {
                userData.tosAgreementAccepted
            }
        } catch (e: Exception) {
            logger.e(e) { "Unable to fetch user data" }
        }
    }

    /**
     * Returns true only when the store holds a non-null filter that differs from lastFilter. A
     * null filter or an unchanged one leaves the state untouched, so two calls in a row give true
     * and then false.
     */
    private fun refreshFilter(): Boolean {
        val newFilter = filter.current()

        if (newFilter == null) {
            return false
        } else if (newFilter != lastFilter) {
            lastFilter = newFilter
            updateState {
                // The new filter is applied to the state through UiActionLambda, and the result is
                // cast back to JobPostListState.
                UiActionLambda(11, newFilter, this).invoke(it) as JobPostListState
            }
            return true
        }

        return false
    }

    private fun refresh() {
        // Nothing happens unless the filter changed. When it did, the screen state returns to
        // Default and the posts are emptied before the clearing collector starts.
        if (refreshFilter()) {
            updateState { it.copy(screenState = ScreenState.Default, jobPosts = immutableListOf()) }
            // The next pages are fetched with the filter refreshFilter just stored.
            scope.launch { LaunchClearCollector(this@JobPostListViewModel).invoke(this) }
        }
    }

    /** Reloads the list when the stored filter has changed (a category picked on the list). */
    fun reload() = refresh()

    /** The list shows the job at [index]: near the end of the list, the next page loads. */
    fun onItemShown(index: Int) {
        scope.launch { LaunchPageSelectCollector(this@JobPostListViewModel, index).invoke(this) }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Only the visible transition acts, and hiding the screen does nothing. Refresh is skipped
        // until loadInitialData has stored the categories, and the header's refresh callback is
        // set again each time the screen shows.
        if (visible) {
            trackScreenView(analyticsLogger, scope)
            if (jobs != null) {
                refresh()
            }
            headerController.hideHeader()
            headerController.setOnRefresh { refresh() }
        }
    }

    override fun getFlowName(): String {
        return "JobPostListFlow"
    }

    override fun indicateSuccess(s: String) {
        logger.d { "indicateSuccess: $s" }
        updateState { it.copy(screenState = ScreenState.Success(s)) }
        // The previous hideMessageJob is passed to delayed and replaced by its result. A success
        // resets through ScreenResetAction kind 2 after 2000 ms, while an error uses kind 1 after
        // 4000 ms.
        hideMessageJob = hideMessageJob.delayed(scope, 2000L, ScreenResetAction(this, 2)::invoke)
    }

    override fun indicateError(errorMessage: String) {
        logger.d { "indicateError: $errorMessage" }
        updateState { it.copy(screenState = ScreenState.Error(errorMessage)) }
        hideMessageJob = hideMessageJob.delayed(scope, 4000L, ScreenResetAction(this, 1)::invoke)
    }

    override fun indicateLoading(loading: Boolean) {
        logger.d { "indicateLoading: $loading" }
        // Passing false sets Default, which also replaces any success or error message still
        // showing.
        updateState { it.copy(screenState = if (loading) ScreenState.Loading else ScreenState.Default) }
    }

    override fun getBinding(): Binding {
        return currentBinding()
    }

    fun updateState(getState: (JobPostListState) -> JobPostListState) {
        // MutableStateFlow.update retries the function when the state changes concurrently, so
        // getState may run more than once and should only derive the new state from its argument.
        // The log reads the value afterwards, which may already include another caller's update.
        stateFlow.update(getState)
        AppLog.logger.v { "flow state updated: ${stateFlow.value}" }
    }
}
