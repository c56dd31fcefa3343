/*
 * Fetches the chat room for the state's service id and opens it; a FushaiException sets
 * createChatError instead.
 */
package raldabex

import ai.ixrerio.common.exception.FushaiException
import raldabex.ServiceDetailsViewModel as FlowViewModel

internal class ChatRoomCreator(private val viewModel: FlowViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.state.value
        // Without a service id nothing happens and no error flag is set.
        val serviceId = state.serviceId ?: return
        try {
            viewModel.service.getServiceChatRoom(serviceId).let { chatRoom ->
                viewModel.openChatRoom(chatRoom.chatRoomId)
            }
        } catch (ex: FushaiException) {
            viewModel.updateState { it.copy(createChatError = true) }
        }
    }
}
