package app.orderload

import ai.ixrerio.common.api.models.consumer.service.ServiceOrderResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.ServiceOrderStatus
import app.analytics.events.AnalyticsLogger
import app.analytics.tracking.trackAction
import app.analytics.tracking.trackScreenView
import app.binding.BindingHolder
import app.chat.ApiService
import app.common.ScreenState
import app.core.ComponentBase
import app.events.EventSink
import app.flow.FlowUtils
import app.holder.LoginRequest
import app.holder.UpdateManagerHolder
import app.location.PlaceSearchRepository
import app.locationpicker.PlaceSearchSource
import app.logging.FlowLog
import ai.ixrerio.navigation.AppState
import app.orderdetails.ServiceOrderDetailsModel
import app.orderdetails.ServiceOrderDetailsState
import app.scope.ViewModelScopeProvider
import app.state.StateEvent
import app.ui.events.UiEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class ServiceOrderDetailsFlow(
    protected val serviceOrderRepository: ApiService,
    dataSource: PlaceSearchRepository,
    protected val eventSink: EventSink,
    coroutineScope: ViewModelScopeProvider
) : ComponentBase(), UiEventSink, BindingHolder {

    protected val dataSource: PlaceSearchSource = dataSource
    private val coroutineScope: CoroutineScope = coroutineScope

    /**
     * Placeholder values keep state non-null from the start, with empty strings, no date and
     * CREATED status.
     */
    private val mutableState = MutableStateFlow(
        ServiceOrderDetailsState(
            appState = ScreenState.Default,
            serviceCategoryName = "",
            serviceCategoryIconUrl = "",
            serviceName = "",
            serviceOrderStatus = ServiceOrderStatus.CREATED,
            serviceOrderStatusName = "",
        serviceOrderDate = null,
            serviceOrderCost = "",
            serviceCompanyName = "",
            serviceCompanyImageUrl = "",
            serviceCompanyPhoneNumber = "",
            serviceCompanyEmail = "",
            serviceOrderDetailsState = "")
    )

    val state: StateFlow<ServiceOrderDetailsState> = mutableState

    lateinit var detailsState: ServiceOrderDetailsModel

    var serviceOrder: ServiceOrderResponse? = null
    var currentUser: BasicUserResponse? = null

    private val orderFlow by inject(AppState::class)
    private val logger by inject(AnalyticsLogger::class)

    override val flowName = "ServiceOrderDetailsFlow"

    companion object {
        // Pages through the service orders until the one with the given id is found.
        suspend fun findServiceOrderOnPages(
            flow: ServiceOrderDetailsFlow,
            repository: ApiService,
            orderId: String
        ): ServiceOrderResponse {
            // A null page on the first request lets the repository choose the starting page.
            var nextPage: Int? = null
            do {
                val response = repository.getServiceOrders(null, nextPage, PageSize.FIFTY)
                var order = response.result.find { it.id == orderId }
                if (order != null) {
                    flow.log.i("Service order found on page $nextPage")
                    return order
                }
                // If pagination reports the page just requested, following it would repeat
                // forever. Clearing nextPage makes continue fall through to the loop check, which
                // exits.
                if (response.pagination.nextPage == nextPage) {
                    flow.log.e("Ran out of pages")
                    nextPage = null
                    continue
                }
                flow.log.e("Service order not found, trying next page")
                nextPage = response.pagination.nextPage
            } while (nextPage != null)
            flow.log.e("Service order not found")
            // Reached only after every page was read without a match, so callers must expect this
            // exception.
            throw IllegalStateException("Service order not found")
        }
    }

    /**
     * MutableStateFlow.update retries the lambda when another writer changes the value first, so
     * the lambda may run more than once and must have no side effects.
     */
    protected fun updateState(newState: ServiceOrderDetailsState.() -> ServiceOrderDetailsState) {
        mutableState.update(newState)
        FlowLog.logger.v("flow state updated: ${state.value}")
    }

    override fun onError(errorMessage: String) {
        trackAction(this, logger, coroutineScope, "Error: $errorMessage")
        // Replaces any current appState, including Loading, so an error also ends the loading
        // indicator.
        updateState { copy(appState = ScreenState.Error(errorMessage)) }
    }

    override fun getBinding(): LoginRequest = UpdateManagerHolder.get()

    override fun setLoading(isLoading: Boolean) {
        updateState { copy(appState = ScreenState.Loading(isLoading)) }
    }

    override fun showMessage(message: String) {
        updateState { copy(appState = ScreenState.Success(message)) }
    }

    override fun onScreenVisible(isVisible: Boolean) {
        // Only becoming visible has an effect; a false value changes nothing.
        if (isVisible) {
            trackScreenView(this, logger, coroutineScope)
            // Rebuilds the shared header state with the flag cleared and publishes it.
            val builder = FlowUtils.headerBuilder(orderFlow)
            builder.enabled = false
            val header = StateEvent(builder.holder, builder.enabled)
            orderFlow.headerState.update { header }
            // The listener returns appState to Default, clearing any error, loading or message
            // state shown before.
            orderFlow.setListener { updateState { copy(appState = ScreenState.Default) } }
        }
    }
}
