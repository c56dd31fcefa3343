package raldabex

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.service.FullServiceResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.navigation.NavigationController
import androidx.lifecycle.ViewModel
import app.base.FlowLogger
import app.chat.ApiService
import app.common.CandidateViewModel
import app.common.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** What the service details screen opens with. */
data class ServiceDetailsArgs(val serviceId: String)

/**
 * The service details screen: the service, its provider and the categories; [isOwnService] hides contacting
 * oneself. [createChatError] is set when no chat room with the provider exists yet, so the screen offers to start one.
 */
data class ServiceDetailsViewState(
    override val screenState: ScreenState = ScreenState.Default,
    val serviceId: String? = null,
    val isLoading: Boolean = true,
    val loadError: Boolean = false,
    val createChatError: Boolean = false,
    val initialMessage: String = "",
    val isOwnService: Boolean = false,
    val serviceDetails: FullServiceResponse? = null,
    val serviceCreator: BasicUserResponse? = null,
    val serviceServices: List<CategoryResponse> = emptyList()
) : app.common.UiState

/** Shows a service (route ServiceDetails?serviceId=) and opens, or starts, the chat with its provider. */
open class ServiceDetailsViewModel(
    val initialState: ServiceDetailsArgs
) : ViewModel(), CandidateViewModel, KoinComponent {
    val source: ApiService by inject()
    val logger = FlowLogger(ServiceDetailsViewModel::class.simpleName!!)
    val navigator: NavigationController by inject()

    private val mutableState = MutableStateFlow(ServiceDetailsViewState(serviceId = initialState.serviceId))
    val state: StateFlow<ServiceDetailsViewState> = mutableState.asStateFlow()

    fun updateState(update: (ServiceDetailsViewState) -> ServiceDetailsViewState) {
        mutableState.update(update)
        logger.debug { "flow state updated: ${mutableState.value}" }
    }

    override fun setLoading(isLoading: Boolean) =
        updateState { it.copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default) }

    override fun showError(errorMessage: String) =
        updateState { it.copy(screenState = ScreenState.Error(errorMessage), isLoading = false, loadError = it.serviceDetails == null) }

    fun navigateBack() {
        navigator.navigateBack()
    }
}
