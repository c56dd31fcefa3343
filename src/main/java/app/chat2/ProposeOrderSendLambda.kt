package app.chat2

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.ws.message.ProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.request.ProposeServiceOrderRequest
import app.chat.ChatConnector
import app.chat2.ChatRoomFlow.Companion.LOG

internal class ProposeOrderSendLambda(
    val owner: ChatRoomFlow,
    val jobId: Long,
    val price: Double,
    val hours: Float,
    val distance: Float,
) : suspend (ChatConnector) -> Unit {
    /**
     * The room id is read from the owner's state when the send runs, not when this object is
     * built.
     */
    override suspend operator fun invoke(connector: ChatConnector) {
        LOG.d { "Sending propose service order message" }
        connector.events.send(
            ProposeServiceOrderRequestMessage(
                request = ProposeServiceOrderRequest(
                    roomId = owner.state.value.chatRoomId,
                    jobId = jobId,
                    jobPrice = MonetaryRequest(
                        amount = price,
                        currency = "IDR",
                    ),
                    hours = hours,
                    distance = distance,
                ),
            ),
        )
    }
}
