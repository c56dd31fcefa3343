/*
 * Sends a request to cancel the current room's service order, or logs an error and sends nothing
 * when the state holds no order id.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.CancelServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.request.CancelServiceOrderRequest
import app.chat.ChatConnector
import app.chat2.ChatRoomFlow.Companion.LOG
import app.fcm.notifications.debug
import app.fcm.notifications.error

class SendCancelServiceOrder(private val repository: ChatRoomFlow) : suspend (ChatConnector) -> Unit {
    override suspend fun invoke(connector: ChatConnector): Unit = with(connector) {
        // Read once into a local so the null check smart-casts and the same id is sent even if
        // state changes meanwhile.
        val id = repository.state.value.serviceOrderId

        if (id != null) {
            LOG.debug { "Sending cancel service order message" }
            // The room id is read from state again here, at send time.
            events.send(
                CancelServiceOrderRequestMessage(
                    CancelServiceOrderRequest(
                        chatRoomId = repository.state.value.chatRoomId,
                        serviceOrderId = id
                    )
                )
            )
        } else {
            // No retry or exception follows; the cancel simply does not happen.
            LOG.error { "Service order ID is null" }
        }
    }
}
