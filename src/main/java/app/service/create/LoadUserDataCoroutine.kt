/*
 * Fetches the user's data and applies it to the create-service state through a HeaderStateUpdater.
 */
package app.service.create

import app.base.FlowViewModel
import app.home.header.HeaderStateUpdater

class LoadUserDataCoroutine(
    private val viewModel: FlowViewModel
) {
    suspend fun invoke() {
        val response = viewModel.source.getUserData()
        viewModel.updateState(HeaderStateUpdater(CreateServiceState, response))
    }
}
