/*
 * Keeps the services list screen's state in one MutableStateFlow and routes every change through
 * updateState, which applies a state-to-state function and then logs the result. loadServices
 * fetches the categories, stores them and then calls consumePendingRoute. That method adopts the
 * filter from the filter store only when it is non-null and differs from the current one. The
 * paginator builds each page's search parameters from whatever filter is held when the page is
 * requested. Page results are turned into cards and appended. When the screen becomes visible, it
 * tracks a screen view, reloads if the filter changed after the first load, hides the header and
 * registers a refresh action.
 */
package app.mapscreen

import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse
import ai.ixrerio.common.enums.PageSize
import app.analytics.events.AnalyticsLogger
import app.analytics.trackAction
import app.analytics.trackScreenView
import app.binding.BindingHolder
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.ServiceApi
import app.common.CommonUtils
import app.common.PendingCallbackHolder
import app.common.ScreenState
import app.core.ComponentBase
import app.diagnostics.AppLoggers
import app.events.UiEventSink
import F0.ServicesFilter
import app.filters.ServicesFilterStore
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.home.header.HeaderController
import app.header.builder.headerBuilder
import app.injection.currentBinding
import app.logging.AppLog
import org.koin.core.Koin
import app.format.toServiceCardItem
import app.compose.wrappers.StateLambda
import app.lambdas.BooleanStateLambda
import app.lambdas.DependencyLambda
import app.lambdas.MessageStateLambda
import app.lambdas.TopBarActionLambda
import app.logging.LogLevel
import ai.ixrerio.navigation.NavigationController as Navigator
import app.scope.FlowScope
import app.services.ServicesListState
import app.header.HeaderState as TopBarState
import app.util2.toSearchParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import logging.minLevel
import logging.log

/**
 * Implements UiEventSink's error, loading and message callbacks by writing into the list state,
 * and implements BindingHolder by returning the current Koin binding.
 */
abstract class ServicesListViewModel(
    private val api: ServiceApi,
    private val userSource: ApiService,
    private val serviceSource: ApiClient,
    scope: FlowScope
) : ComponentBase(6), UiEventSink, BindingHolder {

    @JvmField
    internal val scope: CoroutineScope = scope

    /**
     * This is the only mutable source of list state; servicesState, state and stateAlias all
     * expose this same flow read-only.
     */
    private val profileSource: MutableStateFlow<ServicesListState> = MutableStateFlow(
        ServicesListState(ScreenState.Default, emptyList(), emptyList(), false, null, 0.0)
    )
    internal val servicesState: StateFlow<ServicesListState> = profileSource
    internal val state get() = servicesState
    /**
     * Stays null until loadServices succeeds, and onVisibilityChanged uses that null to skip
     * reloading before the first load.
     */
    private var services: List<CategoryResponse>? = null

    /** The service categories loaded with the list (null before the first load). */
    internal val categories: List<CategoryResponse>? get() = services
    /**
     * Stays null until consumePendingRoute adopts a filter; the paginator reads it and goBack
     * checks it.
     */
    private var pagedServiceRequest: ServicesFilter? = null

    /**
     * SYNCHRONIZED lazies resolve each dependency once, on first access, even when threads race.
     */
    private val updateLogged: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLambda(this, 2))
    private val isInitialized: AnalyticsLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLambda(this, 3))
    private val profileHolder: ServicesFilterStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLambda(this, 4))

    /** The navigator, as the screen's click handlers read it. */
    @JvmField
    internal val navigator: Lazy<Navigator> = lazy { updateLogged }

    /** The analytics logger, as the screen's click handlers read it. */
    internal val screenInfo: AnalyticsLogger get() = isInitialized

    /** The services filter store, as the screen's click handlers read it. */
    internal val currentRouteState: Lazy<ServicesFilterStore> = lazy { profileHolder }

    /** The services filter stored now (null before any is applied). */
    internal val currentRoute: ServicesFilter? get() = profileHolder.getFilter()

    /** The list's state, as the screen's click handlers read it. */
    internal val stateAlias get() = servicesState
    /**
     * dataFlow and callbacks both return the same paginator instance.
     */
    internal val dataFlow get() = deepLinkManagerHolder

    /** The paginator, under the name the screen's start-up sets its page callback on. */
    internal val callbacks get() = deepLinkManagerHolder
    private val logger get() = AppLog.logger

    /**
     * The lambda reads pagedServiceRequest when each page is requested, not at construction, so a
     * filter adopted later applies to all pages requested after it, 25 services per page.
     */
    private val deepLinkManagerHolder = PendingCallbackHolder(scope) { pageIndex ->
        toSearchParams(
            api = api,
            pageNumber = pageIndex,
            defaultPageSize = PageSize.TWENTY_FIVE,
            pagedServiceRequest = pagedServiceRequest
        )
    }


    /**
     * Categories are stored before the pending filter is consumed, so a filter already in the
     * store applies right after the first load; if getCategories throws, services stays null.
     */
    suspend fun loadServices() {
        val contentMode = serviceSource.getCategories()
        services = contentMode
        updateState(UpdateBookmarkStateLambda(1, contentMode))
        consumePendingRoute()
    }

    /** A page of services arrived: its cards are appended to the list. */
    fun handleSearch(page: Int, services: List<BasicServiceResponse>) {
        // The work runs in scope, so handleSearch returns before the cards are appended.
        scope.launch { ListSuspendAction(this@ServicesListViewModel, services)(this) }
    }

    suspend fun updateServices(newList: List<BasicServiceResponse>) {
        // The guard avoids building a string of the whole list when Verbose logging is off.
        if (logger.config.minLevel <= LogLevel.Verbose) {
            logger.log(logger.tag, "updateServices: $newList", null, LogLevel.Verbose)
        }
        val existingList = profileSource.value.services.toMutableList()

        val list = newList.map {
            // Creators are looked up one after another, so a page of 25 services makes 25
            // getBasicUser calls before the single state update.
            val user = userSource.getBasicUser(it.createdById)
            it.toServiceCardItem(user)
        }
        existingList.addAll(list)
        updateState(UpdateBookmarkStateLambda(0, existingList))
    }

    fun goBack() {
        trackAction(getScreenInfo(), scope, "Back")
        // The store is reset only when a filter was in effect, so the next visit starts
        // unfiltered.
        if (pagedServiceRequest != null) {
            profileHolder.setFilter(ServicesFilter())
        }
        updateLogged.navigateBack()
    }

    fun getScreenInfo(): AnalyticsLogger {
        return isInitialized
    }

    fun consumePendingRoute(): Boolean {
        // A null filter in the store means nothing is pending, so nothing changes.
        val route = profileHolder.getFilter() ?: return false

        // Check if it's different from current
        if (route == pagedServiceRequest) {
            return false
        }

        pagedServiceRequest = route

        updateState(UiActionLambda(0, route, this) as ServicesListState.() -> ServicesListState)

        return true
    }

    /**
     * Reloads services when the pending filter changed.
     */
    fun reloadServices() {
        // Check if route changed
        val navigate = consumePendingRoute()

        // Nothing reloads unless a new filter was just adopted, so repeated visits with the same
        // filter keep the current list.
        if (!navigate) {

            return
        }

        // Execute reload
        updateState(StateLambda(5) as ServicesListState.() -> ServicesListState)
        // The reload runs in scope through runSafelyDefaults, so reloadServices returns before it
        // finishes.
        scope.launch {
            CommonUtils.runSafelyDefaults(
                this@ServicesListViewModel,
                body = ReleaseSuspendAction(this@ServicesListViewModel)::invoke
            )
        }
    }

    internal fun updateState(update: (ServicesListState.() -> ServicesListState)) {
        // MutableStateFlow.update may call the function more than once under contention, so each
        // update function must not have side effects.
        profileSource.update { update(it) }
        val newState = profileSource.value
        val stateLogger = AppLoggers.flowLogger
        if (stateLogger.config.minLevel <= LogLevel.Debug) {
            stateLogger.log(stateLogger.tag, "Flow state updated: $newState", null, LogLevel.Debug)
        }
    }

    override fun showError(errorMessage: String) {
        val analytics = getScreenInfo()
        // The error is tracked as an analytics action before the state shows it.
        trackAction(analytics, scope, "Error: $errorMessage")
        updateState(MessageStateLambda(errorMessage, 1))
    }

    override fun getBinding(): Koin {
        return currentBinding()
    }

    override fun setLoading(loading: Boolean) {
        updateState(BooleanStateLambda(1, loading))
    }

    override fun showMessage(message: String?) {
        updateState(MessageStateLambda(message, 2))
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            trackScreenView(getScreenInfo(), scope)
            // Before the first load, loadServices consumes the pending filter itself, so reloading
            // here is skipped.
            if (services != null) {
                reloadServices()
            }
            val navigator = updateLogged
            // The header's visibility is forced to false before the state is published, so this
            // screen shows no header bar.
            val topBarBuilder = navigator.headerBuilder().also {
                it.visible = false
            }
            val topBarState = TopBarState(topBarBuilder.content, topBarBuilder.visible)

            // State updated
            navigator.headerState.update { topBarState }

            // The refresh action is set again on every transition to visible, through the
            // HeaderController taken from Koin.
            getBinding().get<HeaderController>().setOnRefresh(TopBarActionLambda(this, 1))
        }
    }

    override val flowName: String
        get() = "ServicesListFlow"
}
