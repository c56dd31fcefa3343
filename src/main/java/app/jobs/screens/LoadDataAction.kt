/*
 * Launches home-job loading on the view model's scope without waiting.
 */
package app.jobs.screens

import app.userservices.loadHomeJobs
import kotlinx.coroutines.launch

private fun LoadDataAction(state: ScreenState) {
    val vm = state.viewModel
    vm.scope.launch { loadHomeJobs(vm) }
}
