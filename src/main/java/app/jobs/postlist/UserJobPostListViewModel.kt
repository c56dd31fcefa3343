/*
 * Keeps a paged list of the user's created jobs in a state flow and, when the screen becomes
 * active, switches the shared app state into hiring mode. On activation it starts observing screen
 * events, fetches categories and then asks for the first page. Each page is mapped to JobItem
 * values and merged into the current list by id. The stored pagination sets the next page number.
 * All state changes, including those from the loading, error and message callbacks, go through
 * updateState.
 */
package app.jobs.postlist

import ai.ixrerio.common.api.models.common.Pagination
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.PageSize
import app.chat.ApiClient
import app.chat.ApiService
import app.collections.ObservableList
import app.component.ContainerOwner
import app.di.ServiceLocator
import app.events.ScreenEvents
import app.flow.ScreenFlow
import app.flow.ScreenStatus
import app.flow.runSafely
import app.format.mapDuration
import app.format.mapSchedule
import app.job.dispatchAndNotify
import app.jobpost2.JobPostCreationAction
import app.jobpost2.JobPostCreationState
import app.jobs.list.JobItem
import app.jobs.list.JobListState
import app.lifecycle.ActiveAware
import app.locator.serviceLocator
import app.log.SessionsLifecycleManagerUtils
import app.mode.AppMode
import app.mode.AppModeState
import app.modes.modeSelection
import ai.ixrerio.navigation.AppState
import app.navigation.AppStateImpl
import app.observers.observeScreenEvents
import app.scope.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class UserJobPostListViewModel(
    scope: AppScope,
    private val repository: ApiClient,
    private val api: ApiService
) : ScreenFlow, ActiveAware, ContainerOwner {

    private val scope: CoroutineScope = scope

    /**
     * Starts with an empty list and Default status; state exposes the same flow read-only.
     */
    private val MutableLazyInitializer = MutableStateFlow(JobListState(ObservableList(), ScreenStatus.Default))
    val state: StateFlow<JobListState> = MutableLazyInitializer

    /**
     * Lazy, so the container lookup happens on first use rather than at construction; SYNCHRONIZED
     * makes concurrent first accesses share one lookup.
     */
    private val appState: AppState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getContainer().get<AppState>() }
    private val screenEvents: ScreenEvents by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getContainer().get<ScreenEvents>() }

    /**
     * Stays null until the first response arrives, which makes the first request use firstPage.
     */
    private var pagination: Pagination? = null
    /**
     * Holds the running load so that an overlapping call can be dropped.
     */
    private var loadJob: Job? = null

    // Loaded on start; categories supply an image for jobs that have none
    private var items: List<*>? = null
    private lateinit var categories: List<CategoryResponse>

    private val firstPage = 1
    private val pageSize = PageSize.TWENTY_FIVE
    private fun loadNextPage() {
        // With no pagination the page is 1; after a response whose currentPage is 2, the next
        // request asks for page 3.
        val page = pagination?.currentPage?.inc() ?: firstPage
        // A call made while a load is still active is ignored, not queued.
        if (loadJob?.isActive == true) return
        loadJob = scope.launch {
            runSafely {
                val response = api.getCreatedJobs(page = page, size = pageSize)

                val newItems = response.result.map {
                    // The image falls back to the matching category's image by categoryId, and is
                    // null if neither exists.
                    JobItem(
                        id = it.id,
                        title = it.title,
                        schedule = mapSchedule(it.timeConstraintType, it.startDatetime),
                        durationLabel = mapDuration(it.timeConstraintType, it.startDatetime, it.estimatedDuration),
                        locationLabel = it.area,
                        imageUrl = categories.let { categoryList ->
                            it.imageUrl ?: categoryList.find { cat -> cat.id == it.categoryId }?.image?.imageUrl
                        },
                        appliedCount = it.jobApplicationCount.appliedWorkerCount,
                        hiredCount = it.jobApplicationCount.acceptedWorkerCount,
                        selectedApplicantCount = it.jobApplicationCount.acceptedWorkerCount
                    )
                }

                // Old items come first and distinctBy keeps the first occurrence, so an existing
                // entry wins: old ids [1,2] plus new [2,3] give [1,2,3], keeping the old 2.
                val mergedItems = (MutableLazyInitializer.value.items + newItems)
                    .distinctBy { it.id }

                updateState { copy(items = mergedItems) }
                // Stored after the state update, so the next call's page number follows this
                // response.
                pagination = response.pagination
            }
        }
    }

    /**
     * The reducer is applied through update, which can re-run it under contention, so it should be
     * free of side effects; the value is logged afterwards.
     */
    fun updateState(reducer: JobListState.() -> JobListState) {
        MutableLazyInitializer.update(reducer)
        SessionsLifecycleManagerUtils.LoggerLock.v {
            "flow state updated: ${MutableLazyInitializer.value}"
        }
    }

    final override fun onError(errorMessage: String) {
        updateState { copy(errorMessage = errorMessage) }
    }

    final override fun getContainer(): ServiceLocator = serviceLocator()

    final override fun onLoading(isLoading: Boolean) {
        updateState { copy(isLoading = isLoading) }
    }

    final override fun onMessage(message: String) {
        updateState { copy(message = message) }
    }

    /**
     * Becoming inactive changes nothing here.
     */
    final override fun onActiveChanged(isActive: Boolean) {
        if (isActive) {
            observeScreenEvents(this, screenEvents, scope)
            // Categories are assigned before loadNextPage runs in the same coroutine, so the
            // mapping step sees them.
            scope.launch {
                items = repository.getCategories()
                categories = repository.getCategories()
                loadNextPage()
            }
            // Switch the shared app state to hiring mode
            val store = appState as AppStateImpl
            val selection = modeSelection(store).apply {
                enabled = true
                mode = AppMode.Hiring
            }
            val modeState = AppModeState(selection.mode as AppMode, selection.enabled)
            // Replaces the mode state with the freshly built hiring selection.
            store.modeState.update { modeState }
            (appState as AppStateImpl).setOnAction {
                // Each time the action fires, it dispatches a new creation action with a fresh
                // JobPostCreationState.
                scope.launch {
                    appState.dispatchAndNotify(JobPostCreationAction(JobPostCreationState()))
                }
            }
        }
    }

    final override val flowName: String
        get() = "UserJobPostListFlow"
}
