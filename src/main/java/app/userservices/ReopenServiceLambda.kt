/*
 * Reopens a posted service by running the same ActivateServiceCoroutine used for activation on its
 * id, inside runSafelyDefaults.
 */
package app.userservices

import app.common.CommonUtils.runSafelyDefaults
import app.userservice.PostedService

class ReopenServiceLambda(private val viewModel: UserServiceListViewModel, private val item: PostedService) {
    suspend fun execute() {
        viewModel.runSafelyDefaults { ActivateServiceCoroutine(viewModel, item.id).execute() }
    }
}
