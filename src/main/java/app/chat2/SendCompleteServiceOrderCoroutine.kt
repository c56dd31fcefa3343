/*
 * Sends a complete-service-order request for the view model's current chat room and service order
 * through this connector's events, with a rating that defaults to 5.0.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.CompleteServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.request.CompleteServiceOrderRequest
import app.chat.ChatConnector

suspend fun ChatConnector.sendCompleteServiceOrder(
    viewModel: ChatRoomFlow,
    rating: Float = 5.0f
) {
    val serviceOrderId = viewModel.state.value.serviceOrderId
    // Without a service order id nothing is sent; the error is only logged, and the call returns
    // normally with no exception.
    if (serviceOrderId == null) {
        ChatRoomFlow.LOG.e { "Service order ID is null" }
        return
    }
    ChatRoomFlow.LOG.d { "Sending complete service order message with rating $rating" }

    val chatRoomId = viewModel.state.value.chatRoomId

    val message = CompleteServiceOrderRequestMessage(
        payload = CompleteServiceOrderRequest(
            chatRoomId = chatRoomId,
            serviceOrderId = serviceOrderId,
            rating = rating
        )
    )

    this@sendCompleteServiceOrder.events.send(message)
}
