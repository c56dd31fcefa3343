/*
 * Turns a chat message that asks for a decision into the matching decline or deny request and
 * sends it on the chat connector's events channel. The message's concrete type picks the request:
 * finalizing job details and proposing a service order are declined, while starting or completing
 * a job and completing or cancelling a service order are denied. Each request carries two ids: the
 * room id, read from the owner's current state when the request is sent, and the message id of the
 * message being answered.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.DeclineFinalizeJobDetailsRequestMessage
import ai.ixrerio.common.api.models.ws.message.DeclineProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.DenyCancelServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.DenyCompleteJobRequestMessage
import ai.ixrerio.common.api.models.ws.message.DenyCompleteServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.DenyStartJobRequestMessage
import ai.ixrerio.common.api.models.ws.request.DeclineFinalizeJobDetailsRequest
import ai.ixrerio.common.api.models.ws.request.DeclineProposeServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.DenyCancelServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.DenyCompleteJobRequest
import ai.ixrerio.common.api.models.ws.request.DenyCompleteServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.DenyStartJobRequest
import app.chat.ChatConnector
import app.chat.data.CancelServiceOrder
import app.chat.data.ChatMessage
import app.chat.data.CompleteJob
import app.chat.data.CompleteServiceOrder
import app.chat.data.FinalizeJob
import app.chat.data.ProposeServiceOrder
import app.chat.data.StartJob

class DecisionSendLambda(
    private val owner: ChatRoomFlow,
    private val event: ChatMessage
) {

    /**
     * Sends at most one request per call. The room id comes from owner.state.value, so it reflects
     * the state when this runs, not when the lambda was built.
     */
    suspend operator fun invoke(scope: ChatConnector) {
        // Branches are tried in order and the first matching type wins; for example, a FinalizeJob
        // message produces a DeclineFinalizeJobDetailsRequestMessage.
        when (event) {
            is FinalizeJob -> scope.events.send(
                DeclineFinalizeJobDetailsRequestMessage(
                    DeclineFinalizeJobDetailsRequest(
                        owner.state.value.chatRoomId,
                        event.messageInfo.messageId,
                    )
                )
            )

            is StartJob -> scope.events.send(
                DenyStartJobRequestMessage(
                    DenyStartJobRequest(
                        owner.state.value.chatRoomId,
                        event.messageInfo.messageId,
                    )
                )
            )

            is CompleteJob -> scope.events.send(
                DenyCompleteJobRequestMessage(
                    DenyCompleteJobRequest(
                        owner.state.value.chatRoomId,
                        event.messageInfo.messageId
                    )
                )
            )

            is ProposeServiceOrder -> scope.events.send(
                DeclineProposeServiceOrderRequestMessage(
                    DeclineProposeServiceOrderRequest(
                        owner.state.value.chatRoomId,
                        event.messageInfo.messageId
                    )
                )
            )

            is CompleteServiceOrder -> scope.events.send(
                DenyCompleteServiceOrderRequestMessage(
                    DenyCompleteServiceOrderRequest(
                        owner.state.value.chatRoomId,
                        event.messageInfo.messageId
                    )
                )
            )

            is CancelServiceOrder -> scope.events.send(
                DenyCancelServiceOrderRequestMessage(
                    DenyCancelServiceOrderRequest(
                        owner.state.value.chatRoomId,
                        event.messageInfo.messageId
                    )
                )
            )

            else -> {
                // Any other message type is only logged at debug level. Nothing is sent, and the
                // caller gets no error.
                ChatRoomFlow.LOG.d { "Unknown message type: $event" }
            }

        }
    }
}
