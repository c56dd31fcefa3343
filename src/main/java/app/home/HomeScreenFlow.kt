/*
 * Holds the home screen's state in one MutableStateFlow and changes it only through updateState, a
 * compare-and-set loop. A category click builds a new job or service filter and hands it to
 * filterState. The click then reads the current filter back, and only if it differs from the
 * cached jobFilter or serviceFilter does it mark the screen Loading and launch a reload in scope.
 * The load methods fetch the first page through the repositories, map each item with UiMappers and
 * write the list back with screenState Default. Showing the screen re-runs both refreshes and
 * shows the bottom bar on the Home tab.
 */
package app.home

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.enums.PageSize
import app.analytics.events.AnalyticsLogger
import bottombar.updateBottomBar
import app.jobs.api.fetchFilteredJobs
import app.common.CommonUtils
import app.common.ScreenState
import concurrency.CoroutineScopeStub
import app.core.ComponentBase
import app.chat.JobApiClient
import data.CategoryRepository
import data.ServiceRepository
import data.UserRepository
import destinations.BottomTab
import destinations.HomeDestination
import F0.Category
import filter.FilterModalState
import F0.JobFilter
import F0.ServicesFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.L
import app.format.UiMappers
import ai.ixrerio.navigation.AppState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import screen.HomeScreenEvents
import service.fetchFilteredServices
import app.home.state.CategoryType
import app.home.state.HomeScreenState
import tracking.trackAction
import tracking.trackScreenView

abstract class HomeScreenFlow(
    scope: CoroutineScopeStub,
    val userRepository: CategoryRepository,
    val jobRepository: JobApiClient,
    val serviceRepository: ServiceRepository,
    val repository: UserRepository
) : ComponentBase(6), HomeScreenEvents, KoinComponent {

    val scope: CoroutineScope = scope

    //==========================================================
    // Flow objects
    //==========================================================
     val stateFlow: MutableStateFlow<HomeScreenState> =
        MutableStateFlow(
            HomeScreenState(
                screenState = ScreenState.Default,
                jobs = emptyList(),
                categories = emptyList(),
                categoryTypes = listOf(CategoryType.SERVICES, CategoryType.JOBS),
                selectedCategoryType = CategoryType.SERVICES,
                services = emptyList(),
                selectedJobCategory = null,
                promoImages = emptyList(),
                selectedServiceCategory = null
            )
        )

    /**
     * state is the same MutableStateFlow object, not a read-only view, so a write through either
     * name reaches the same collectors.
     */
    val state = stateFlow

    //==========================================================
    // Cached Data
    //==========================================================
    var userData: UserDataResponse? = null

    /**
     * Reading allServices before launchLoadHome assigns it throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    lateinit var allServices: List<TownResponse>
    var allUsers: List<CategoryResponse> = emptyList()


    /**
     * Filters of the last load started. The refreshes compare against these, so while one is null
     * any non-null filter from filterState triggers a load.
     */
    var jobFilter: JobFilter? =null
    var serviceFilter: ServicesFilter? =null


    //==========================================================
    // DI
    //==========================================================
    val analytics: AnalyticsLogger by inject()
    val navigator: AppState by inject()

    /**
     * Koin resolves this lazily on first use and passes "HomeScreen" as the definition parameter.
     */
    val filterState: FilterModalState by inject { parametersOf("HomeScreen") }

    //==========================================================
    // Events
    //==========================================================
    fun onJobCategoryClicked(category: CategoryResponse) {

        trackAction(analytics, scope, "JobCategoryClicked")

        // With no cached filter a default JobFilter is the base. Otherwise copy keeps every field
        // of the cached filter except categories.
        val currentFilter = jobFilter ?: JobFilter()

        // Clicking the already selected category clears the category chips. Any other category
        // replaces them with a single selected chip.
        val updatedFilter =
            if (category == state.value.selectedJobCategory) {
                currentFilter.copy(categories = emptyList())
            } else {
                currentFilter.copy(
                    categories = listOf(
                        Category(name = category.name, id = category.id, selected = true)
                    )
                )
            }

        // The reload does not use updatedFilter directly: refreshJobs reads the filter back from
        // filterState and loads only if it differs from jobFilter.
        filterState.applyJobFilter(updatedFilter)
        refreshJobs()
    }

    fun onServiceCategoryClicked(category: CategoryResponse) {

        trackAction(analytics, scope, "ServiceCategoryClicked")

        val currentFilter = serviceFilter ?: ServicesFilter()

        // The same toggle rule as for jobs, checked against selectedServiceCategory by
        // CategoryResponse equality.
        val updatedFilter =
            if (category == state.value.selectedServiceCategory) {
                currentFilter.copy(categories = emptyList())
            } else {
                currentFilter.copy(
                    categories = listOf(
                        Category(name = category.name, id = category.id, selected = true)
                    )
                )
            }

        filterState.applyServiceFilter(updatedFilter)
        refreshServices()
    }

    private fun refreshJobs(){
        // Example: with id 5 selected, clicking id 5 again gives a filter with no categories. That
        // filter differs from the cache, so jobFilter is updated, selectedJobCategory becomes null
        // and loadJobs is launched. Clicking id 7 instead selects the entry of state.categories
        // whose id is 7, or null if the list has none.
        filterState.currentJobFilter()?.takeIf{ it != jobFilter }?.let { filter -> jobFilter = filter
            // Loading is set before the launch so it shows at once, and loadJobs resets it to
            // Default when it succeeds.
            updateState{ it.copy(selectedJobCategory = filter.categories?.firstOrNull()?.let { c -> it.categories.firstOrNull { it.id == c.id } }, screenState = ScreenState.Loading) }
            scope.launch {
                loadJobs()
            }
        }
    }
    private fun refreshServices(){
        // The selected service chip is also looked up in state.categories, the one category list
        // both tabs share.
        filterState.currentServiceFilter()?.takeIf{ it != serviceFilter }?.let { filter -> serviceFilter = filter
            updateState{ it.copy(selectedServiceCategory = filter.categories?.firstOrNull()?.let { c -> it.categories.firstOrNull { it.id == c.id } }, screenState = ScreenState.Loading) }
            scope.launch {
                loadServices()
            }
        }
    }

    //==========================================================
    // Loading
    //==========================================================
    internal suspend fun loadCategories() {
        // The whole categories list is replaced. It is the list the refreshes search by id to find
        // the selected chip.
        CommonUtils.runSafelyDefaults(this) {
            val response = userRepository.getCategories()

            updateState {
                it.copy(categories = response)
            }
        }
    }

    /**
     * Waits one second, then only resets screenState to Default; nothing is fetched.
     */
    internal suspend fun loadStats() {
        CommonUtils.runSafelyDefaults(this) {
            // Short pause before the state update
            delay(1000)

            updateState {
                it.copy(screenState = ScreenState.Default)
            }
        }
    }

    internal suspend fun loadJobs() {
        CommonUtils.runSafelyDefaults(this) {
            // Always fetches page 1 with ten items and replaces recentJobs instead of appending.
            // If the call throws, the update below is skipped and the error state shows.
            val result = jobRepository.fetchFilteredJobs(1,
                PageSize.TEN, jobFilter
            )

            // Each job is mapped with allUsers, which stays empty until launchLoadHome fills it.
            val jobs = result.result.map {
                UiMappers.toJobUi(
                    it,
                    allUsers
                )
            }

            updateState{ it.copy(jobs = jobs, screenState = ScreenState.Default) }
        }
    }

    internal suspend fun loadServices() {
        CommonUtils.runSafelyDefaults(this) {
            val result = serviceRepository.fetchFilteredServices(1,
                PageSize.TEN, serviceFilter
            )

            // getBasicUser runs once per service, one after another because map is inline, so a
            // page of ten makes up to ten more calls. If any of them throws, the services update
            // below is skipped.
            val serviceResponses = result.result.map {
                UiMappers.toServiceUi(it, repository.getBasicUser(it.createdById))
            }

            updateState{ it.copy(services = serviceResponses, screenState = ScreenState.Default) }
        }
    }


    //==========================================================
    // Update Function
    //==========================================================
    internal fun updateState(transform: (HomeScreenState) -> HomeScreenState) {
        // If another writer changes state between the read and compareAndSet, the loop retries and
        // runs transform again on the newer value. For that reason transform must have no side
        // effects.
        while (true) {
            val current = state.value
            val updated = transform(current)
            if (state.compareAndSet(current, updated)) {
                // Logs whatever state holds after the set, which another writer may already have
                // replaced.
                L.d { "flow state updated: ${state.value}" }
                break
            }
        }
    }



    override fun setLoading(loading: Boolean) {
        updateState { it.copy(screenState = if (loading) ScreenState.Loading else ScreenState.Default) }
    }

    /**
     * setError and onErrorHandle set the same Error state; only onErrorHandle also tracks an
     * action, with the message in its name.
     */
    override fun setError(errorMessage: String?) {
        updateState { it.copy(screenState = ScreenState.Error(errorMessage)) }
    }

    override fun onErrorHandle(errorMessage: String) {
        trackAction(analytics, scope, "Error: $errorMessage")
        updateState { it.copy(screenState = ScreenState.Error(errorMessage)) }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Nothing happens on hide. Each refresh loads only when filterState's filter differs from
        // the cached one, so showing the screen with unchanged filters keeps the current lists.
        if (visible) {
            trackScreenView(analytics, scope)
            refreshJobs()
            refreshServices()
            // No navigation home here: home shows once the navigator is there, and one that came after (a link opening
            // over home) must stay.
            navigator.updateBottomBar {
                isVisible = true
                selectedTab = BottomTab.Home
            }
        }
    }

    override fun screenName(): String = "HomeScreenFlow"
}
