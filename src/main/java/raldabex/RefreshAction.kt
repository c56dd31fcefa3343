/*
 * Retries chat room creation through the view model, then clears createChatError once that call
 * returns.
 */
package raldabex

import raldabex.ServiceDetailsViewModel as FlowViewModel

internal class RefreshAction(private val model: FlowViewModel) {
    suspend operator fun invoke() {
        model.createChatRoom()
        model.updateState { it.copy(createChatError = false) }
    }
}
