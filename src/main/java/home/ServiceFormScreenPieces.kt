package home

import androidx.compose.runtime.MutableState
import app.base.FlowViewModel
import app.service.creation.ServiceCreationState
import app.service.request.FormRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import nav.Navigator
import postscreen.StateSyncCoroutine
import kotlin.coroutines.Continuation

// The view model ComposeScreens.ViewModelScreen (the service creation route) shows, and the lambdas it builds.

/** The service creation flow. */
typealias HomeViewModel = FlowViewModel

/** What the screen observes of the flow: the flow itself, which holds its state. */
val FlowViewModel.store: FlowViewModel get() = this

/** The flow's state as the screen collects it. */
val FlowViewModel.uiState: StateFlow<ServiceCreationState> get() = state

/**
 * The flow's buttons, PostScreenAction: kind 0 is the device's Back (as the header's: the step
 * before, or leave on the first), 1 the positive button (the step's checks, then the next step, the saved edit or the
 * created service), 2 the negative one (the step before).
 */
typealias ViewModelAction = postscreen.PostScreenAction

/** The screen's start: opens the form as the route asks (a new service, or the service to edit), StateSyncCoroutine. */
class NavigationEffect(
    private val viewModel: FlowViewModel,
    private val params: Navigator,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StateSyncCoroutine(viewModel, FormRequest(params.serviceId, params.editMode))(scope)
}

/** Runs when the map sheet opens or closes; the flow keeps nothing of it. */
class SheetEffect(
    private val viewModel: FlowViewModel,
    private val showSheet: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
