/*
 * Sends one finalize-job-details request over the connector's event channel, with the salary
 * currency always IDR.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.FinalizeJobDetailsRequestMessage
import ai.ixrerio.common.api.models.ws.request.FinalizeJobDetailsRequest
import app.chat.ChatConnector
import app.chat2.ChatRoomFlow.Companion.LOG

internal class FinalizeJobSendLambda(
    val owner: ChatRoomFlow,
    val price: Double,
    val quantity: Float,
    val duration: Float,
    val rating: Double,
) : suspend (ChatConnector) -> Unit {
    override suspend operator fun invoke(connector: ChatConnector) {
        LOG.d { "Sending finalize job message: $price $quantity $duration $rating" }

        // The room id is read from owner.state when the lambda is invoked, not when it is built,
        // so a room change in between sends the request to the new room.
        connector.events.send(
            FinalizeJobDetailsRequestMessage(
                payload = FinalizeJobDetailsRequest(
                    chatRoomId = owner.state.value.chatRoomId,
                    timeslot = price.toLong(),
                    longitude = quantity,
                    latitude = duration,
                    salaryAmount = rating,
                    salaryCurrency = "IDR",
                ),
            ),
        )
    }
}
