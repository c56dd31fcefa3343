/*
 * Sends a start-job request that carries only the chat room id, read from the owning flow's state
 * when the lambda is invoked, over the connector's event channel.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.StartJobRequestMessage
import ai.ixrerio.common.api.models.ws.request.StartJobRequest
import app.chat.ChatConnector
import app.chat2.ChatRoomFlow.Companion.LOG

internal class StartJobSendLambda(
    val owner: ChatRoomFlow,
) : suspend (ChatConnector) -> Unit {
    override suspend operator fun invoke(connector: ChatConnector) {
        LOG.d { "Sending start job request" }

        connector.events.send(
            StartJobRequestMessage(
                payload = StartJobRequest(
                    chatRoomId = owner.state.value.chatRoomId,
                )
            ),
        )
    }
}
