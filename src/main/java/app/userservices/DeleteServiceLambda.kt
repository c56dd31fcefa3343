/*
 * Deletes a posted service by passing only the item's id to DeleteServiceCoroutine, which runs
 * inside the view model's runSafelyDefaults wrapper.
 */
package app.userservices

import app.common.CommonUtils.runSafelyDefaults
import app.userservice.PostedService

class DeleteServiceLambda(private val viewModel: UserServiceListViewModel, private val item: app.userservice.PostedService) {
    suspend fun execute() {
        viewModel.runSafelyDefaults { DeleteServiceCoroutine(viewModel, item.id).execute() }
    }
}
