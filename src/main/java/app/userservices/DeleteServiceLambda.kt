package app.userservices

import app.common.CommonUtils.runSafelyDefaults
import app.userservice.PostedService

class DeleteServiceLambda(private val viewModel: UserServiceListViewModel, private val item: app.userservice.PostedService) {
    suspend fun execute() {
        // The item's id is passed on as the application id, inside runSafelyDefaults.
        val applicationId = item.id
        viewModel.runSafelyDefaults { DeleteServiceCoroutine(viewModel, applicationId).execute() }
    }
}
