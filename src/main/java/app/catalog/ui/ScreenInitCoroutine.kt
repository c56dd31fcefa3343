/*
 * Installs a dispatching callback provider on the view model, then starts the startup action in
 * the view model's own scope; the passed scope goes unused.
 */
package app.catalog.ui

import app.mapscreen.DispatchingLambda
import app.mapscreen.StartupLaunchAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenInitCoroutine(
    private val screen: AppViewModelHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val vm = screen.viewModel
        vm.callbacks.provider = DispatchingLambda(vm, 0)
        vm.scope.launch { StartupLaunchAction(vm)(this) }
    }
}
