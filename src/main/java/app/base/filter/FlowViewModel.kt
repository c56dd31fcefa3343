package app.base.filter

import F0.Category
import F0.FilterState
import F0.JobFilter
import F0.Location2
import F0.LocationSelectionState
import F0.MapFilterOption
import F0.MutableStateHolder
import F0.RatingRange
import F0.SalaryRange
import F0.ServicesFilter
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.TimeConstraintFilter
import ai.ixrerio.navigation.AppState
import app.base.ItemFlipUpdate
import app.base.ItemToggleUpdate
import app.booking.InitialState
import app.booking.InitialStateLoader
import app.booking.SearchScreenStore
import app.chat.ApiClient
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.chat.session.MPList
import app.common.CandidateViewModel
import app.common.CommonUtils
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import app.jobs.api.fetchFilteredJobs
import app.logging.Logger
import app.scope.ViewModelScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.common.lists.toMPList
import listing.ListingType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import service.fetchFilteredServices

/**
 * The filter screen's flow (route filter?variant=job|service): the towns and categories to choose
 * from, the price range, gender and rating preferences; the filter for the variant's list is
 * restored from the app's filter store when the screen opens (app.base.ApplyFiltersLambda) and written back there when applied.
 * The job and thread clients come with the screen; the categories and towns are read through
 * [threadApi], the count of what the choices find through [jobApi] or [serviceApi].
 */
open class FlowViewModel(
    scopeProvider: ViewModelScopeProvider,
    private val jobApi: JobApiClient,
    private val serviceApi: ServiceApi,
    private val threadApi: ApiClient,
) : KoinComponent, CandidateViewModel {
    @JvmField val context: CoroutineScope = scopeProvider
    @JvmField val logger: Logger = Logger.withTag("FilterFlow")
    @JvmField val trackerLazy: Lazy<AppState> = inject<AppState>()
    private val filters: MutableStateHolder by inject()

    @JvmField val stateFlow = MutableStateFlow(
        FilterState(
            maxVisibleUnselectedLocations = MAX_VISIBLE_LOCATIONS,
            locations = MPList(),
            locationSelectionState = LocationSelectionState(),
            categories = MPList(),
            timeConstraintType = null,
            dateFrom = null,
            dateFromValue = "",
            dateFromError = null,
            dateTo = null,
            dateToValue = "",
            dateToError = null,
            timeRangePreferences = MPList(),
            salaryRange = null,
            salaryMinimum = null,
            salaryMinimumValue = "",
            salaryMinimumError = null,
            salaryMaximum = null,
            salaryMaximumValue = "",
            salaryMaximumError = null,
            salaryCurrencySymbol = "Rp",
            genderPreference = null,
            ratingPreference = null,
            viewItemsButtonLabel = "",
            variant = ListingType.JOB,
            screenState = ScreenState.Default,
        )
    )
    val state: StateFlow<FilterState> = stateFlow

    /** The app's filter store the lists read. */
    fun options(): MutableStateHolder = filters

    /** Takes typed updates and the app's state lambdas, which hand back the new state. */
    fun updateState(update: (FilterState) -> Any?) {
        stateFlow.update { update(it) as FilterState }
        logger.d { "flow state updated: ${stateFlow.value}" }
    }

    /** Updates the state, under the name the field error handlers (app.base.ErrorHandler) call. */
    fun dispatch(update: (FilterState) -> Any?) = updateState(update)

    /** Set while the saved filter is restored: the button counts what the restored choices find once it is done. */
    @Volatile private var restoring = false

    override fun setLoading(isLoading: Boolean) {
        updateState { it.copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default) }
        if (!isLoading && restoring) {
            restoring = false
            updateButtonLabel()
        }
    }

    override fun showError(errorMessage: String) = updateState { it.copy(screenState = ScreenState.Error(errorMessage)) }

    /**
     * Opens the screen for the store's route: InitialStateLoader sets the variant and the header and
     * launches LoadFiltersLambda, which loads the towns and categories and selects the filter saved for the variant. The
     * button counts what the variant's list holds meanwhile.
     */
    fun start(store: SearchScreenStore, initialState: InitialState) {
        restoring = true
        context.launch {
            InitialStateLoader(store, initialState)()
            updateButtonLabel()
        }
    }

    suspend fun loadLocations() {
        val towns = threadApi.getTowns()
        val locations = towns.map { Location2(it.id, it.name, false) }.toMPList()
        // The location dialog searches and picks among all towns; the screen shows a few of them (StateLambda 10).
        updateState { state -> state.copy(locations = locations, locationSelectionState = state.locationSelectionState.copy(allLocations = locations)) }
    }

    suspend fun loadCategories() {
        val categories = threadApi.getCategories()
        updateState { state -> state.copy(categories = categories.map { Category(it.id, it.name, false) }.toMPList()) }
    }

    /** Toggles the town with the location's name. */
    fun selectLocation(location: Location2) = updateState(ItemFlipUpdate(location, 1))

    /** Toggles the category with the chip's id. */
    fun selectCategory(category: Category) = updateState(ItemToggleUpdate(category, 0))

    /** Picks a price range (a second tap clears it); typed prices give way to it. */
    fun setRange(range: SalaryRange) = updateState {
        if (it.salaryRange == range) it.copy(salaryRange = null)
        else it.copy(
            salaryRange = range, salaryMinimum = null, salaryMinimumValue = "", salaryMinimumError = null,
            salaryMaximum = null, salaryMaximumValue = "", salaryMaximumError = null,
        )
    }

    /** Keeps the digits typed; no minimum while the field is empty. A typed price clears the range. */
    fun parseMinimumPrice(text: String) {
        val digits = text.substringBefore('.').filter { it.isDigit() }
        updateState { it.copy(salaryMinimum = digits.toDoubleOrNull(), salaryMinimumValue = digits, salaryMinimumError = null, salaryRange = null) }
    }

    /** Keeps the digits typed; no maximum while the field is empty. A typed price clears the range. */
    fun parseMaximumPrice(text: String) {
        val digits = text.substringBefore('.').filter { it.isDigit() }
        updateState { it.copy(salaryMaximum = digits.toDoubleOrNull(), salaryMaximumValue = digits, salaryMaximumError = null, salaryRange = null) }
    }

    fun setGender(gender: Gender) = updateState { it.copy(genderPreference = if (it.genderPreference == gender) null else gender) }

    fun setRating(rating: RatingRange) = updateState { it.copy(ratingPreference = if (it.ratingPreference == rating) null else rating) }

    @Volatile private var countRequest = 0

    /**
     * The button shows how many jobs or services the choices find: the total of a search of the variant's list. Only
     * the latest count is shown.
     */
    fun updateButtonLabel() {
        val current = state.value
        val request = ++countRequest
        context.launch {
            CommonUtils.runSafelyDefaults(this@FlowViewModel) {
                val (key, found) = when (current.variant) {
                    ListingType.JOB -> "common.button.view_jobs" to jobApi.fetchFilteredJobs(1, PageSize.TEN, jobFilter(current))
                    ListingType.SERVICE -> "common.button.view_services" to serviceApi.fetchFilteredServices(1, PageSize.TEN, servicesFilter(current))
                }
                if (request == countRequest) {
                    updateState { it.copy(viewItemsButtonLabel = I18nHelper.translate(key, found.pagination.totalRecords)) }
                }
            }
        }
    }

    fun applyFilters() = updateButtonLabel()

    /** Clears every choice; the towns and categories stay. */
    fun reset() = updateState {
        it.copy(
            locations = it.locations.map { l -> l.copy(selected = false) },
            categories = it.categories.map { c -> c.copy(selected = false) },
            timeConstraintType = null, dateFrom = null, dateFromValue = "", dateTo = null, dateToValue = "",
            timeRangePreferences = MPList(), salaryRange = null,
            salaryMinimum = null, salaryMinimumValue = "", salaryMinimumError = null,
            salaryMaximum = null, salaryMaximumValue = "", salaryMaximumError = null,
            genderPreference = null, ratingPreference = null,
        )
    }

    private fun jobFilter(current: FilterState) = JobFilter(
        current.locations.items.filter { it.selected }, current.categories.items.filter { it.selected },
        current.timeConstraintType, current.dateFrom, current.dateTo,
        current.timeRangePreferences.items, current.salaryRange, current.salaryMinimum, current.salaryMaximum,
        current.genderPreference, current.ratingPreference,
    )

    private fun servicesFilter(current: FilterState) = ServicesFilter(
        current.locations.items.filter { it.selected }, current.categories.items.filter { it.selected },
        current.salaryRange, current.salaryMinimum, current.salaryMaximum,
        current.genderPreference, current.ratingPreference,
    )

    fun navigateBack() {
        trackerLazy.value.navigateBack()
    }

    companion object {
        /** How many towns the screen lists. */
        const val MAX_VISIBLE_LOCATIONS = 10
    }
}
