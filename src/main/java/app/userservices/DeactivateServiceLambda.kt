/*
 * Deactivates a posted service by passing only the item's id to DeactivateServiceCoroutine, which
 * runs inside the view model's runSafelyDefaults wrapper.
 */
package app.userservices

import app.common.CommonUtils.runSafelyDefaults
import app.userservice.PostedService

class DeactivateServiceLambda(private val viewModel: UserServiceListViewModel, private val item: app.userservice.PostedService) {
    suspend fun execute() {
        viewModel.runSafelyDefaults { DeactivateServiceCoroutine(viewModel, item.id).execute() }
    }
}
