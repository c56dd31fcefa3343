/*
 * Sends a propose-service-order request for the chat room named in the flow's state when the
 * lambda runs, passing timeslot, longitude and latitude through unchanged.
 */
package app.chat2

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.ws.message.ProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.request.ProposeServiceOrderRequest
import app.chat.ChatConnector
import app.chat2.ChatRoomFlow.Companion.LOG

internal class ProposeOrderSendLambda(
    val repository: ChatRoomFlow,
    val timeslot: Long,
    val price: Double,
    val longitude: Float,
    val latitude: Float,
) : suspend (ChatConnector) -> Unit {
    override suspend operator fun invoke(connector: ChatConnector) {
        LOG.d { "Sending propose service order message" }
        // The price Double becomes the amount of a MonetaryRequest whose currency is always IDR,
        // so 150000.0 is sent as amount 150000.0 in IDR.
        connector.events.send(
            ProposeServiceOrderRequestMessage(
                payload = ProposeServiceOrderRequest(
                    chatRoomId = repository.state.value.chatRoomId,
                    timeslot = timeslot,
                    price = MonetaryRequest(
                        amount = price,
                        currency = "IDR",
                    ),
                    longitude = longitude,
                    latitude = latitude,
                ),
            ),
        )
    }
}
