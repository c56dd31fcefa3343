/*
 * Runs one action on a posted service when invoked, with index choosing it: 0 dispatches a toggle
 * with true, 1 activates, 2 deactivates and any other index deletes. Every branch sets
 * loadingState to null afterwards.
 */
package app.jobs.screens

import app.userservice.PostedService
import app.userservice.ServiceToggleAction
import app.userservice.ServiceToggleParams
import app.userservices.DeactivateServiceLambda
import app.userservices.ActivateServiceLambda
import app.userservices.DeleteServiceLambda
import app.navigation.dispatchAndNotify
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class ServiceActionCallback(
    private val state: ScreenState,
    private val service: PostedService,
    private val loadingState: MutableState<Any?>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                dispatchAndNotify(
                    state.viewModel.getAppState(),
                    ServiceToggleAction(
                        ServiceToggleParams(service.id, true)
                    )
                )
                // dispatchAndNotify returns before loadingState is cleared.
                loadingState.value = null
            }
            1 -> {
                val vm = state.viewModel
                // The lambda is launched, not awaited, so loadingState may be cleared before
                // activation ends, and deactivate and delete behave the same way.
                vm.scope.launch { ActivateServiceLambda(vm, service).execute() }
                loadingState.value = null
            }
            2 -> {
                val vm = state.viewModel
                vm.scope.launch { DeactivateServiceLambda(vm, service).execute() }
                loadingState.value = null
            }
            else -> {
                val vm = state.viewModel
                vm.scope.launch { DeleteServiceLambda(vm, service).execute() }
                loadingState.value = null
            }
        }
    }
}
