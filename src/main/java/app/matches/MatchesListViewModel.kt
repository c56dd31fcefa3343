/*
 * Keeps the job-application list screen's state in a StateFlow and loads pages of applications
 * from ApiService, filtered by the selected status tab. selectStatus picks a tab, cancels any load
 * still running, resets the state and launches loadTab in the given scope; loadTab updates the
 * tabs and fetches page 1. Later pages come through loadPage, which is limited by the last stored
 * pagination. Error, loading and message callbacks go into the same state through updateState,
 * which also logs each new state. userId and categories are lateinit, so they must be set before
 * loadPage, loadAcceptedTab or loadInvitedTab runs.
 */
package app.matches

import app.analytics.events.AnalyticsLogger
import app.analytics.tracking.trackScreenView
import app.chat.session.MPList
import app.common.CommonUtils
import app.common.ImageSize
import app.common.ScreenState
import app.core.ComponentBase
import app.format.UiMappers
import app.i18n.platform.I18nHelper
import app.binding.BindingHolder as ScopedInstanceGetter
import app.logging.logStateUpdate
import app.navigation.bar.NavigationTab
import app.navigation.bar.updateBar
import app.validation.UiEventSink
import ai.ixrerio.common.api.models.common.Pagination
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.JobApiClient
import app.matches.ItemState
import app.matches.JobItem
import app.matches.TabItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mapscreen.UiActionLambda

internal abstract class MatchesListViewModel(
    private val scope: CoroutineScope,
    private val userProvider: ApiClient,
    private val applicationRepository: JobApiClient,
    private val jobRepository: ApiService
) : ComponentBase(6), UiEventSink, ScopedInstanceGetter {
    /**
     * Single source of truth for the screen. Every change goes through updateState, so each new
     * value is also logged.
     */
    private val state = MutableStateFlow(
        ItemState(
            items = MPList(),
            tabs = MPList(),
            screenState = ScreenState.Default
        )
    )

    val uiState: StateFlow<ItemState> = state

    /**
     * Read by loadAcceptedTab and loadInvitedTab; reading it before it is assigned throws.
     */
    lateinit var userId: String

    private val matchesFlow by lazy { getInstance<AppState>() }
    private val analyticsLogger by lazy { getInstance<AnalyticsLogger>() }

    lateinit var pendingItems: List<JobItem>

    // Returns a copy of the current items
    fun getItems(): ArrayList<JobItem> {
        return ArrayList(state.value.items.items)
    }

    /**
     * Tab order matters: selectStatus falls back to the first entry, ACCEPTED, when given null or
     * a status with no tab.
     */
    val tabs: ArrayList<TabItem> = arrayListOf(
        TabItem(
            I18nHelper.translate("common.label.accepted"),
            JobApplicationStatus.ACCEPTED,
            isEnabled = false,
            isSelected = false
        ),
        TabItem(
            I18nHelper.translate("common.label.job_invitations"),
            JobApplicationStatus.INVITED,
            isEnabled = false,
            isSelected = false
        ),
        TabItem(
            I18nHelper.translate("common.label.confirmed"),
            JobApplicationStatus.CONFIRMED,
            isEnabled = false,
            isSelected = false
        ),
        TabItem(
            I18nHelper.translate("common.label.waiting"),
            JobApplicationStatus.WAITING,
            isEnabled = false,
            isSelected = false
        ),
        TabItem(
            I18nHelper.translate("common.label.denied"),
            JobApplicationStatus.DENIED,
            isEnabled = false,
            isSelected = false
        )
    )

    private val pageSize = PageSize.TWENTY_FIVE
    val loadMoreThreshold = 10
    /**
     * Null until the first page arrives. loadPage then treats totalPages as 1, so only page 1 can
     * load.
     */
    private var pagination: Pagination? = null
    /**
     * Holds the current tab load so that a new tab selection can cancel it.
     */
    private var searchJob: Job? = null
    lateinit var categories: List<BasicJobCategoryResponse>

    fun selectStatus(status: JobApplicationStatus?) {
        selectTab(
            tabs.find { it.status == status } ?: tabs.first()
        )
    }

    private fun selectTab(tab: TabItem) {
        pagination = null
        // Cancels the previous tab's load so that its results are not added after the reset.
        searchJob?.takeIf { it.isActive }?.cancel()

        getItems().clear()
        updateState { it.reset() }

        // Runs in the injected scope, so its lifetime follows that scope and not this object.
        searchJob = scope.launch {
            loadTab(tab)
        }
    }

    private suspend fun loadTab(tab: TabItem) {
        updateState(UiActionLambda(17, this, tab) as (ItemState) -> ItemState)
        loadPage(1)
    }

    suspend fun loadPage(page: Int) {
        // Example: with totalPages 3, loadPage(4) returns without a request. Before any page has
        // loaded, loadPage(2) also returns.
        if (page > (pagination?.totalPages ?: 1)) {
            return
        }

        // The status filter is read from the state's tabs, not from the tabs field, so it depends
        // on loadTab having updated the state first.
        val selectedStatus = state.value.tabs.items
            .firstOrNull { it.isSelected }
            ?.status

        val applications = jobRepository.getJobApplications(
            page = page,
            size = pageSize,
            statusFilter = selectedStatus
        )

        // Starts from a fresh copy of the current items, so the new page is appended to the items
        // already shown.
        val items = getItems()
        items.addAll(
            applications.result.map { application ->
                JobItem(
                    id = application.job.id,
                    title = application.job.title,
                    startTime = UiMappers.formatStartTime(
                        application.job.timeConstraintType,
                        application.job.startDatetime
                    ),
                    duration = UiMappers.formatTimeConstraint(application.job),
                    location = application.job.area,
                    salary = UiMappers.formatSalary(
                        application.job.salary,
                        application.job.salaryType
                    ),
                    imageUrl = UiMappers.resolveJobImageUrl(application.job, categories)
                        ?.let {
                            CommonUtils.buildImageUrl(it, ImageSize.LARGE)
                        },
                    jobApplicationStatus = application.status,
                    chatRoomId = application.chatRoomId
                )
            }
        )

        // Keeps the first item for each id. For example, a job that appears on pages 1 and 2 is
        // shown once, in its page 1 position.
        updateState { it.withItems(items.distinctBy { item -> item.id }) }

        // Saved only after a successful fetch, so a failed request leaves the previous page limit
        // in place.
        pagination = applications.pagination
    }

    /**
     * The update function may run more than once if state changes concurrently, so it should have
     * no side effects.
     */
    private fun updateState(function: (ItemState) -> ItemState) {
        state.update(function)
        logStateUpdate(state.value)
    }

    override fun onError(errorMessage: String) {
        updateState { it.withError(errorMessage) }
    }

    override fun onLoading(isLoading: Boolean) {
        updateState { it.withLoading(isLoading) }
    }

    override fun onMessage(message: String) {
        updateState { it.withMessage(message) }
    }

    /**
     * Only becoming visible has an effect: it tracks the screen, shows the Hiring bar and sets
     * reselect to return to the default tab.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            trackScreenView(this, analyticsLogger, scope)
            (matchesFlow as NavigationController).updateBar {
                visible = true
                tab = NavigationTab.Hiring
            }
            (matchesFlow as NavigationController).setOnReselect { selectStatus(null) }
        }
    }

    override fun getFlowName() = "MatchesListFlow"

    /**
     * After accepting, reloads the list from page 1 on the ACCEPTED tab.
     */
    suspend fun loadAcceptedTab(item: JobItem) {
        applicationRepository.acceptApplication(item.id, userId)
        selectStatus(JobApplicationStatus.ACCEPTED)
    }

    /**
     * Calls denyApplication, then reloads the list on the INVITED tab.
     */
    suspend fun loadInvitedTab(item: JobItem) {
        applicationRepository.denyApplication(item.id, userId)
        selectStatus(JobApplicationStatus.INVITED)
    }

}
