package app.base

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.navigation.NavigationController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsLogger
import app.chat.ApiService
import app.common.CandidateViewModel
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import app.locationpicker.Location
import app.mapscreen.UiActionLambda
import app.service.create.HeaderHandler
import app.service.creation.ServiceCreationState
import app.service.creation.ServiceVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The service creation flow (route ServiceCreation?serviceId=&editMode=): category, then the form, then the
 * summary, which creates the service; in edit mode the form saves the changes. [source] loads the user; the
 * services API and the categories and images client come from Koin (app/service/create/ServiceFlowApis.kt).
 */
open class FlowViewModel : ViewModel(), CandidateViewModel, KoinComponent {
    val source: ApiService by inject()
    val logger = FlowLogger(FlowViewModel::class.simpleName!!)
    val context: CoroutineScope get() = viewModelScope
    val navigator: Lazy<NavigationController> = inject()

    /** The analytics logger the flow reports its actions to. */
    fun tracker(): AnalyticsLogger = getKoin().get()

    private val mutableState = MutableStateFlow(ServiceCreationState())
    val state: StateFlow<ServiceCreationState> = mutableState.asStateFlow()

    fun updateState(update: ServiceCreationState.() -> ServiceCreationState) {
        mutableState.update { it.update() }
        logger.debug { "flow state updated: ${mutableState.value}" }
    }

    override fun setLoading(isLoading: Boolean) =
        updateState { copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default) }

    override fun showError(errorMessage: String) = updateState { copy(screenState = ScreenState.Error(errorMessage)) }

    /**
     * Moves to a step: UiActionLambda's case 25 sets the step, its number and its buttons' labels; the
     * number of steps follows it (a new service has three steps, an edit two), and the header (HeaderHandler:
     * the form's title, back to the step before or close).
     */
    fun setStep(variant: ServiceVariant) {
        updateState {
            val steps = if (editMode) listOf(ServiceVariant.Category, ServiceVariant.Form) else ServiceVariant.entries
            (UiActionLambda(25, this@FlowViewModel, variant).invoke(this) as ServiceCreationState).copy(numberOfSteps = steps.size)
        }
        navigator.value.updateHeader { HeaderHandler(this@FlowViewModel)(this) }
    }

    /** Whether there is a step before the current one to go back to. */
    fun canContinue(): Boolean = state.value.variant != ServiceVariant.Category

    fun onNegativeButtonClicked() {
        val variant = state.value.variant
        if (variant != ServiceVariant.Category) setStep(ServiceVariant.entries[variant.ordinal - 1])
    }

    fun onFlowExited() {
        navigator.value.navigateBack()
    }

    fun onCategorySelected(category: CategoryResponse) =
        updateState { copy(selectedCategory = category, selectedCategoryError = null) }

    fun onTitleChanged(title: String) = updateState { copy(titleValue = title, titleError = null) }

    fun onDescriptionChanged(description: String) =
        updateState { copy(descriptionValue = description, descriptionError = null) }

    /** Keeps the digits typed; the number is 0 while the field is empty. */
    fun setMinPrice(text: String) {
        val digits = text.filter { it.isDigit() }
        updateState { copy(minPriceValue = digits, minPrice = digits.toIntOrNull() ?: 0, minPriceError = null) }
    }

    /** Keeps the digits typed; no maximum price while the field is empty. */
    fun setMaxPrice(text: String) {
        val digits = text.filter { it.isDigit() }
        updateState { copy(maxPriceValue = digits, maxPrice = digits.toIntOrNull(), maxPriceError = null) }
    }

    fun onLocationSelected(location: Location) =
        updateState { copy(location = location, areaValue = location.area ?: "", areaError = null) }
}
