/*
 * Asks the server which chat actions apply to the current room. The request message type is chosen
 * by the room's variant, and both kinds carry only the room id from current state.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.ApplicableJobChatActionsRequestMessage
import ai.ixrerio.common.api.models.ws.message.ApplicableServiceChatActionsRequestMessage
import ai.ixrerio.common.api.models.ws.request.ApplicableJobChatActionsRequest
import ai.ixrerio.common.api.models.ws.request.ApplicableServiceChatActionsRequest
import app.chat.ChatConnector
import app.chat3.ServiceVariant

class SendApplicableChatActions(private val repository: ChatRoomFlow) : suspend (ChatConnector) -> Unit {
    /**
     * Runs with the connector as receiver, so events below is the connector's.
     */
    override suspend fun invoke(connector: ChatConnector): Unit = with(connector) {
        @Suppress("KotlinConstantConditions")
        when (repository.state.value.variant) {
            // Job rooms get the job-specific applicable-actions request.
            ServiceVariant.JobChatRoom -> events.send(
                ApplicableJobChatActionsRequestMessage(
                    ApplicableJobChatActionsRequest(
                        chatRoomId = repository.state.value.chatRoomId
                    )
                )
            )

            // Service rooms get the service-specific request.
            ServiceVariant.ServiceChatRoom -> events.send(
                ApplicableServiceChatActionsRequestMessage(
                    ApplicableServiceChatActionsRequest(
                        chatRoomId = repository.state.value.chatRoomId
                    )
                )
            )
        }
    }
}
