/*
 * Holds the details screen of one service order as a view model: a state flow seeded with
 * placeholders and changed only through updateState, which applies a copy function or a
 * ChatStateReducer to the current value. load launches OrderLoadErrorHandler in viewModelScope, so
 * that work is cancelled when the view model is cleared, and findServiceOrderOnPages pages through
 * the orders to find one by id. The UiEventSink callbacks turn errors, loading and messages into
 * screenState values. serviceOrder, currentUser and detailsState are lateinit, so reading them, or
 * userData, before they are set throws.
 */
package app.orderload

import ai.ixrerio.common.api.models.consumer.service.ServiceOrderResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.ServiceOrderStatus
import ai.ixrerio.navigation.NavigationController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsLogger
import app.analytics.tracking.trackEvent
import app.analytics.tracking.trackScreenView
import app.chat.ApiService
import app.chat2.ChatStateReducer
import app.chat2.ScreenLambda
import app.common.ScreenState
import app.location.PlaceSearchRepository
import app.locationpicker.PlaceSearchSource
import app.logging.FlowLog
import app.logging.Logger
import ai.ixrerio.navigation.AppState
import app.orderdetails.ServiceOrderDetailsModel
import app.orderdetails.ServiceOrderDetailsState
import app.ui.events.UiEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import serviceorder.ServiceOrderIdParams

/**
 * A service order's details (route ServiceOrderDetails?serviceOrderId=): the order found on my orders' pages, its
 * customer and its place, reverse-geocoded from the order's coordinates.
 */
open class ServiceOrderDetailsFlow(
    val initialState: ServiceOrderIdParams,
    val serviceOrderRepository: ApiService,
    dataSource: PlaceSearchRepository
) : ViewModel(), UiEventSink, KoinComponent {

    /**
     * Keeps the repository under its PlaceSearchSource type.
     */
    val dataSource: PlaceSearchSource = dataSource
    /**
     * A getter, so every launch here uses viewModelScope.
     */
    private val coroutineScope: CoroutineScope get() = viewModelScope

    /**
     * Placeholder values keep state non-null from the start, with empty strings, no completion
     * date and CREATED status.
     */
    private val mutableState = MutableStateFlow(
        ServiceOrderDetailsState(
            screenState = ScreenState.Default,
            serviceOrderId = initialState.serviceOrderId,
            serviceId = "",
            chatRoomId = "",
            status = ServiceOrderStatus.CREATED,
            createdAt = "",
            completedAt = null,
            bossName = "",
            bossProfilePicture = "",
            serviceTitle = "",
            servicePrice = "",
            serviceImageUrl = "",
            orderLocation = "")
    )

    val state: StateFlow<ServiceOrderDetailsState> = mutableState

    lateinit var detailsState: ServiceOrderDetailsModel

    lateinit var serviceOrder: ServiceOrderResponse
    lateinit var currentUser: BasicUserResponse
    /** The order's customer, under the name ChatStateReducer's order kind reads it by. */
    val userData: BasicUserResponse get() = currentUser

    /**
     * Koin resolves AppState on the first read of orderFlow, not at construction.
     */
    val orderFlowLazy: Lazy<AppState> = inject()
    private val orderFlow by orderFlowLazy
    private val analytics: AnalyticsLogger by inject()
    val logger: Logger = Logger.withTag("ServiceOrderDetailsFlow")
    val log: Logger get() = logger

    override fun flowName() = "ServiceOrderDetailsFlow"

    /** Loads the order, its customer and its place. */
    fun load() {
        coroutineScope.launch { OrderLoadErrorHandler(this@ServiceOrderDetailsFlow).invoke() }
    }

    // Pages through the service orders until the one with the given id is found.
    suspend fun findServiceOrderOnPages(
        repository: ApiService,
        chatRoomId: String
    ): ServiceOrderResponse {
        val flow = this
        val orderId = chatRoomId
            // A null page requests the first page; orders are matched by id against chatRoomId.
            var nextPage: Int? = null
            do {
                val response = repository.getServiceOrders(null, nextPage, PageSize.FIFTY)
                var order = response.result.find { it.id == orderId }
                if (order != null) {
                    // Logs null as the page when the order is on the first page.
                    flow.log.i("Service order found on page $nextPage")
                    return order
                }
                // A response whose next page equals the one just requested means there is no
                // further page, for example requesting page 3 and getting nextPage 3; continue
                // then tests the loop condition, which ends the loop because nextPage is null.
                if (response.pagination.nextPage == nextPage) {
                    flow.log.e("Ran out of pages")
                    nextPage = null
                    continue
                }
                flow.log.e("Service order not found, trying next page")
                nextPage = response.pagination.nextPage
            } while (nextPage != null)
            flow.log.e("Service order not found")
            // Reached when the last page has been searched without a match, including when the
            // first response already has no next page.
            throw IllegalStateException("Service order not found")
    }

    fun updateState(newState: ServiceOrderDetailsState.() -> ServiceOrderDetailsState) {
        // update reapplies the function if another writer changed the value meanwhile, so the
        // function may run more than once and should have no side effects.
        mutableState.update(newState)
        // Logs the value after the update, which may already include a later concurrent change.
        FlowLog.logger.v("flow state updated: ${state.value}")
    }

    /** The reducers (ChatStateReducer's kind 3 fills the loaded order). */
    fun updateState(reducer: ChatStateReducer) = updateState { reducer(this) as ServiceOrderDetailsState }

    override fun onError(errorMessage: String) {
        // The error is tracked before it replaces screenState.
        trackEvent(this, analytics, coroutineScope, "Error: $errorMessage")
        updateState { copy(screenState = ScreenState.Error(errorMessage)) }
    }

    override fun setLoading(isLoading: Boolean) {
        // Loading(false) still replaces any earlier error or success state.
        updateState { copy(screenState = ScreenState.Loading(isLoading)) }
    }

    override fun showMessage(message: String) {
        updateState { copy(screenState = ScreenState.Success(message)) }
    }

    override fun onScreenVisible(isVisible: Boolean) {
        // Becoming hidden does nothing; each showing tracks a screen view and rebuilds the header
        // through the navigation controller.
        if (isVisible) {
            trackScreenView(this, analytics, coroutineScope)
            (orderFlow as NavigationController).updateHeader { ScreenLambda(2, this@ServiceOrderDetailsFlow)(this) }
        }
    }
}
