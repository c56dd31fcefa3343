/*
 * Stores the given filter as selected in the UI state, then fetches job applications through
 * FetchJobApplicationsCoroutine inside runSafelyDefaults.
 */
package app.userservices

import app.common.CommonUtils.runSafelyDefaults
import app.userservice.UserServiceListFilter

class InitServicesLambda(private val viewModel: UserServiceListViewModel, private val filter: UserServiceListFilter) {
    suspend fun execute() {
        viewModel.updateState { it.copy(selectedFilter = filter) }
        viewModel.runSafelyDefaults { FetchJobApplicationsCoroutine(viewModel).execute() }
    }
}
