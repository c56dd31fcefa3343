/*
 * Sends a complete-job request for the view model's current chat room through this connector's
 * events, with a rating that defaults to 5.0.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.CompleteJobRequestMessage
import ai.ixrerio.common.api.models.ws.request.CompleteJobRequest
import app.chat.ChatConnector

suspend fun ChatConnector.sendCompleteJob(
    viewModel: ChatRoomFlow,
    rating: Float = 5.0f
) {
    ChatRoomFlow.LOG.d { "Sending complete job request" }

    // The id is read once, at call time, so a later state change does not alter this message.
    val chatRoomId = viewModel.state.value.chatRoomId

    val message = CompleteJobRequestMessage(
        payload = CompleteJobRequest(
            chatRoomId = chatRoomId,
            rating = rating
        )
    )

    this@sendCompleteJob.events.send(message)
}
