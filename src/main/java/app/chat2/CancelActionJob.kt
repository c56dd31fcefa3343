/*
 * Sends the server a cancel request for one action message in a chat room. When invoked with a
 * connector, the job reads the room id from the owner's current state and takes the id from the
 * message itself. The message's concrete type picks which of six request and envelope pairs goes
 * out through the connector's send. Any other message type is only logged at debug level, and
 * nothing is sent. The cancel launcher hands instances of this class to the owner's connection as
 * the work to run.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.CancelCancelServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.CancelCompleteJobRequestMessage
import ai.ixrerio.common.api.models.ws.message.CancelCompleteServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.CancelFinalizeJobDetailsRequestMessage
import ai.ixrerio.common.api.models.ws.message.CancelProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.CancelStartJobRequestMessage
import ai.ixrerio.common.api.models.ws.request.CancelCancelServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.CancelCompleteJobRequest
import ai.ixrerio.common.api.models.ws.request.CancelCompleteServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.CancelFinalizeJobDetailsRequest
import ai.ixrerio.common.api.models.ws.request.CancelProposeServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.CancelStartJobRequest
import app.chat.data.CancelServiceOrder
import app.chat.data.ChatMessage
import app.chat.data.CompleteJob
import app.chat.data.CompleteServiceOrder
import app.chat.data.FinalizeJob
import app.chat.data.ProposeServiceOrder
import app.chat.data.StartJob
import app.chat.ChatConnector

/**
 * Implements a suspending function type, so an instance can be passed directly wherever a suspend
 * (ChatConnector) -> Unit callback is expected, such as the argument to withConnection in the
 * launcher.
 */
class CancelActionJob(
    private val owner: ChatRoomFlow,
    private val action: ChatMessage,
) : suspend (ChatConnector) -> Unit {
    override suspend operator fun invoke(client: ChatConnector) {
        // Read on each invocation rather than at construction, so the request carries whatever
        // room id the owner holds when the connection actually runs the job.
        val chatRoomId = owner.state.value.chatRoomId
        // Binding the message to a local lets each branch use it smart-cast to the matched type.
        when (val action = action) {
            is FinalizeJob -> {
                // Every branch sends the room id first and the message id second; only the request
                // and envelope types differ.
                val id = action.messageInfo.id
                client.send(
                    CancelFinalizeJobDetailsRequestMessage(
                        CancelFinalizeJobDetailsRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is StartJob -> {
                val id = action.messageInfo.id
                client.send(
                    CancelStartJobRequestMessage(
                        CancelStartJobRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is CompleteJob -> {
                val id = action.messageInfo.id
                client.send(
                    CancelCompleteJobRequestMessage(
                        CancelCompleteJobRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is ProposeServiceOrder -> {
                val id = action.messageInfo.id
                client.send(
                    CancelProposeServiceOrderRequestMessage(
                        CancelProposeServiceOrderRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is CompleteServiceOrder -> {
                val id = action.messageInfo.id
                client.send(
                    CancelCompleteServiceOrderRequestMessage(
                        CancelCompleteServiceOrderRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            is CancelServiceOrder -> {
                val id = action.messageInfo.id
                client.send(
                    CancelCancelServiceOrderRequestMessage(
                        CancelCancelServiceOrderRequest(
                            chatRoomId,
                            id,
                        )
                    )
                )
            }

            else -> {
                // Unmatched types end the job normally without sending, so the caller sees no
                // failure.
                ChatRoomFlow.LOG.d { "Unknown message type: $action" }
            }
        }
    }
}
