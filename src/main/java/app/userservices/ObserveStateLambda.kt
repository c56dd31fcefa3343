/*
 * Refreshes data for the selected tab by its ordinal: 0 fetches job applications under
 * runSafelyDefaults, 1 reloads the filtered list, and any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.userservices

import app.common.CommonUtils.runSafelyDefaults

class ObserveStateLambda(private val viewModel: UserServiceListViewModel) {
    suspend fun execute() {
        when (viewModel.uiState.value.selectedTab.ordinal) {
            0 -> viewModel.runSafelyDefaults { FetchJobApplicationsCoroutine(viewModel).execute() }
            1 -> viewModel.loadFiltered()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
