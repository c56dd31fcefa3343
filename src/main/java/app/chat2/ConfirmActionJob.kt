/*
 * Sends the server an accept or confirm request for one action message in a chat room, mirroring
 * the cancel job. When invoked, it reads the room id from the owner's current state and the
 * message id from the message, and the message's type selects the request. Completing a job or a
 * service order also carries a rating. Other message types are logged at debug level, and nothing
 * is sent.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.AcceptFinalizeJobDetailsRequestMessage
import ai.ixrerio.common.api.models.ws.message.AcceptProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmCancelServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmCompleteJobRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmCompleteServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmStartJobRequestMessage
import ai.ixrerio.common.api.models.ws.request.AcceptFinalizeJobDetailsRequest
import ai.ixrerio.common.api.models.ws.request.AcceptProposeServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmCancelServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmCompleteJobRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmCompleteServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmStartJobRequest
import app.chat.data.CancelServiceOrder
import app.chat.data.ChatMessage
import app.chat.data.CompleteJob
import app.chat.data.CompleteServiceOrder
import app.chat.data.FinalizeJob
import app.chat.data.ProposeServiceOrder
import app.chat.data.StartJob
import app.chat.ChatConnector

/**
 * The rating is only read for job and service order completion; the other four branches ignore it.
 */
class ConfirmActionJob(
    private val rating: Float?,
    private val action: ChatMessage,
    private val owner: ChatRoomFlow,
) : suspend (ChatConnector) -> Unit {
    override suspend operator fun invoke(client: ChatConnector) {
        // Taken from the owner's state when the job runs, so a room id change after launch is
        // reflected in the request.
        val chatRoomId = owner.state.value.chatRoomId
        // Binding to a local gives each branch the message smart-cast to its matched type.
        when (val action = action) {
            is FinalizeJob -> {
                // Finalize and proposal messages are answered with Accept requests, the other four
                // types with Confirm requests.
                val id = action.messageInfo.id
                client.send(
                    AcceptFinalizeJobDetailsRequestMessage(
                        AcceptFinalizeJobDetailsRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is StartJob -> {
                val id = action.messageInfo.id
                client.send(
                    ConfirmStartJobRequestMessage(
                        ConfirmStartJobRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is CompleteJob -> {
                val id = action.messageInfo.id
                // Rating used when none was chosen
                val name = rating ?: 5f
                // The rating goes out as the third request argument, after the room id and the
                // message id.
                client.send(
                    ConfirmCompleteJobRequestMessage(
                        ConfirmCompleteJobRequest(
                            chatRoomId,
                            id,
                            name,
                        )
                    )
                )
            }

            is ProposeServiceOrder -> {
                val id = action.messageInfo.id
                client.send(
                    AcceptProposeServiceOrderRequestMessage(
                        AcceptProposeServiceOrderRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is CompleteServiceOrder -> {
                val id = action.messageInfo.id
                // Same fallback as for a completed job: a null rating is sent as 5.0, while a
                // chosen 3.5 is sent unchanged as 3.5.
                val name = rating ?: 5f
                client.send(
                    ConfirmCompleteServiceOrderRequestMessage(
                        ConfirmCompleteServiceOrderRequest(
                            chatRoomId,
                            id,
                            name,
                        )
                    )
                )
            }

            is CancelServiceOrder -> {
                val id = action.messageInfo.id
                client.send(
                    ConfirmCancelServiceOrderRequestMessage(
                        ConfirmCancelServiceOrderRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            else -> {
                // Unmatched types end the job normally without sending anything.
                ChatRoomFlow.LOG.d { "Unknown message type: $action" }
            }
        }
    }
}
