package app.userservices

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.service.ServiceOrderResponse
import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.navigation.NavigationController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.FlowLogger
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.common.CandidateViewModel
import app.common.CommonUtils
import app.common.ImageSize
import app.format.formatPrice
import app.home.state.CategoryType
import app.i18n.platform.I18nHelper
import app.userservice.JobApplicationItem
import app.userservice.ServiceOrder
import app.userservice.ServiceOrderFilter
import app.userservice.UserServiceListFilter
import app.userservice.UserServiceListState
import app.common.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.events.AnalyticsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * My jobs and services (route UserServices): the jobs tab lists my job applications by status; the services tab
 * lists the services I posted (activate, deactivate, delete) and my service orders by status.
 */
open class UserServiceListViewModel : ViewModel(), CandidateViewModel, KoinComponent {
    private val logger = FlowLogger(UserServiceListViewModel::class.simpleName!!)
    val scope: CoroutineScope get() = viewModelScope
    val navigator: NavigationController by inject()
    private val users: ApiService by inject()

    /** The tabs, in the order they are shown. */
    private val tabTypes = listOf(CategoryType.JOBS, CategoryType.SERVICES)

    var categories: List<CategoryResponse> = emptyList()
    lateinit var user: UserDataResponse

    private val mutableState = MutableStateFlow(
        UserServiceListState(
            screenState = ScreenState.Default,
            tabs = tabTypes.map { it.ordinal },
            selectedTab = CategoryType.JOBS,
            onTabClicked = { index -> onTabSelected(tabTypes[index]) },
            filters = emptyList(),
            selectedFilter = null,
            items = emptyList()
        )
    )
    val uiState: StateFlow<UserServiceListState> = mutableState.asStateFlow()

    /** The services tab's lists: my posted services, then my orders by status. */
    val tabLabels: List<Pair<ServiceOrderFilter, String>> = listOf(
        ServiceOrderFilter.SERVICES to I18nHelper.translate("common.label.my_service_list"),
        ServiceOrderFilter.ACTIVE to I18nHelper.translate("common.label.active"),
        ServiceOrderFilter.IN_PROGRESS to I18nHelper.translate("common.label.ongoing"),
        ServiceOrderFilter.COMPLETED to I18nHelper.translate("common.label.completed"),
        ServiceOrderFilter.CANCELED to I18nHelper.translate("common.label.cancelled")
    )

    /** The jobs tab's lists: my applications by status. */
    val statusLabels: List<Pair<ai.ixrerio.common.enums.JobApplicationStatus, String>> =
        ai.ixrerio.common.enums.JobApplicationStatus.entries.map { it to I18nHelper.translate("common.label." + it.name.lowercase()) }

    fun getState(): StateFlow<UserServiceListState> = uiState

    fun getUserProvider(): ApiService = users

    @get:JvmName("userProviderValue")
    val userProvider: ApiService get() = users

    /** The app's navigation, which the list's callbacks open destinations with. */
    fun getAppState(): ai.ixrerio.navigation.AppState = navigator

    /** The analytics log the list's clicks are tracked in. */
    fun getAnalytics(): AnalyticsLogger = get()

    /** Activates, deactivates and deletes my services. */
    fun getServiceApi(): ServiceApi = get()

    /** Answers job invitations. */
    fun getJobApi(): JobApiClient = get()

    /** Loads the categories. */
    fun getRepository(): ApiClient = get()

    /** The state lambdas (e.g. app.jobs.StateUpdateLambda's kind 19) take and give Any?. */
    fun updateState(update: (UserServiceListState) -> Any?) {
        mutableState.update { update(it) as UserServiceListState }
        logger.debug { "flow state updated: ${mutableState.value}" }
    }

    override fun setLoading(isLoading: Boolean) =
        updateState { it.copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default) }

    override fun showError(errorMessage: String) = updateState { it.copy(screenState = ScreenState.Error(errorMessage)) }

    suspend fun runSafelyDefaults(block: suspend () -> Unit) = CommonUtils.runSafelyDefaults(this, body = block)

    fun snapshotItems(): MutableList<JobApplicationItem> = uiState.value.items.toMutableList()

    /** Switches tab: its filters replace the old ones and the first is selected. */
    fun onTabSelected(tab: CategoryType) {
        updateState(SelectCategoryTypeUpdate(tab, arrayListOf(), 0))
        when (tab) {
            CategoryType.JOBS -> StatusFilterLambda(this, tab).execute()
            else -> OrderFilterLambda(this, tab).execute()
        }
    }

    /** Selects a list and loads it. */
    fun onFilterClicked(filter: UserServiceListFilter) {
        updateState(SetFilterUpdate(filter, 0))
        viewModelScope.launch { loadSelected() }
    }

    /** Loads the selected list: my applications with its status, or the services tab's list. */
    suspend fun loadSelected() {
        ObserveStateLambda(this).execute()
    }

    /** Whether the categories and the user are loaded (loadHomeJobs loads them on the first visit). */
    val isUserLoaded: Boolean get() = ::user.isInitialized

    /** Loads the services tab's selected list: my posted services or my orders with that status. */
    suspend fun loadFiltered() = runSafelyDefaults {
        if (uiState.value.selectedFilter?.item == ServiceOrderFilter.SERVICES) {
            ServicesListLoader(this).execute()
        } else {
            FilteredServicesLoader(this).execute()
        }
    }

    /** Reloads the selected list after a change (items are cleared, as the loaders merge into them). */
    suspend fun refreshData() {
        updateState { it.copy(items = emptyList()) }
        loadSelected()
    }

    /** Shows my service orders, each with its customer. */
    suspend fun mapOrders(orders: List<ServiceOrderResponse>) {
        val items = orders.map { order ->
            val customer = users.getBasicUser(order.orderedById)
            ServiceOrder(
                id = order.id,
                serviceId = order.service.id,
                chatRoomId = order.chatRoomId,
                workerId = order.orderedById,
                workerName = customer.displayName ?: customer.fullName ?: "",
                workerImageUrl = customer.profileImageUrl,
                title = order.service.title,
                price = order.price.formatPrice() ?: "-",
                imageUrl = CommonUtils.buildImageUrl(order.service.firstImageUrl, ImageSize.LARGE),
                state = order.status
            )
        }
        updateState { it.copy(items = items) }
    }
}
