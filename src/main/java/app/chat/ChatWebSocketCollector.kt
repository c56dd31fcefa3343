/*
 * Reads text frames from the connector's open web socket session, decodes each into a
 * WebSocketMessage and turns it into a call on the chat session. run loops over the incoming
 * channel and passes every decoded message to handle. handle logs the message and forwards its
 * payload, mostly wrapped in a matching received event, and for both kinds of applicable actions
 * as a bare list. Non-text frames are skipped, live location updates are dropped, and unrecognised
 * actions are only logged, so collection goes on after them.
 */
package app.chat

import ai.ixrerio.common.api.models.common.validationMap
import ai.ixrerio.common.api.models.ws.message.ApplicableJobChatActionsResponseMessage
import ai.ixrerio.common.api.models.ws.message.ApplicableServiceChatActionsResponseMessage
import ai.ixrerio.common.api.models.ws.message.ArchivedChatRoomPaginationResponseMessage
import ai.ixrerio.common.api.models.ws.message.ChatMessageListResponseMessage
import ai.ixrerio.common.api.models.ws.message.ChatMessageReadStatusResponseMessage
import ai.ixrerio.common.api.models.ws.message.ChatMessageResponseMessage
import ai.ixrerio.common.api.models.ws.message.ChatRoomArchivedResponseMessage
import ai.ixrerio.common.api.models.ws.message.ChatRoomResponseMessage
import ai.ixrerio.common.api.models.ws.message.ChatRoomUnarchivedResponseMessage
import ai.ixrerio.common.api.models.ws.message.ErrorResponseMessage
import ai.ixrerio.common.api.models.ws.message.GroupedJobChatRoomListResponseMessage
import ai.ixrerio.common.api.models.ws.message.GroupedServiceChatRoomListResponseMessage
import ai.ixrerio.common.api.models.ws.message.JobApplicationWithdrawnResponseMessage
import ai.ixrerio.common.api.models.ws.message.ShareLiveLocationUpdateResponseMessage
import ai.ixrerio.common.api.models.ws.message.WebSocketMessage
import ai.ixrerio.common.api.models.ws.response.ChatActionShareLiveLocationUpdateResponse
import app.chat.session.ArchivedChatRoomListReceived
import app.chat.session.ChatMessageListReceived
import app.chat.session.ChatMessageReadStatusReceived
import app.chat.session.ChatMessageReceived
import app.chat.session.ChatRoomArchivedReceived
import app.chat.session.ChatRoomReceived
import app.chat.session.ChatRoomUnarchivedReceived
import app.chat.session.ChatSession
import app.chat.session.ErrorReceived
import app.chat.session.GroupedChatRoomListReceived
import app.chat.session.GroupedServiceChatRoomListReceived
import app.chat.session.JobApplicationWithdrawnReceived

import io.ktor.client.plugins.websocket.converter
import io.ktor.serialization.deserialize
import io.ktor.websocket.Frame

/**
 * Holds no state besides the connector and the sink; the session is read from the connector once
 * per run call.
 */
class ChatWebSocketCollector(
    private val service: ChatConnector,
    private val sink: ChatSession,
) {
    suspend fun run() {
        // The connector must already hold a session when run starts: a null session throws here
        // and the coroutine ends before reading any frame.
        val session = service.session!!
        // Each pass suspends until a frame arrives; the loop ends when the incoming channel closes
        // normally, while a close with a failure cause is rethrown out of run.
        for (frame in session.incoming) {
            // Binary, ping, pong and close frames are dropped without decoding.
            if (frame !is Frame.Text) continue
            // The session read at the start decodes every frame, also those still arriving after
            // it closed. A converter must be installed. A frame that fails to decode throws out of
            // run and stops collection.
            val decoded = session.converter!!.deserialize<WebSocketMessage>(frame)
            handle(decoded)
        }
    }

    /**
     * handle does not suspend and is called inline from the loop, so the sink receives messages
     * one at a time in frame arrival order, and a slow sink call delays reading the next frame.
     */
    private fun handle(decoded: WebSocketMessage) {
        when (decoded) {
            is ChatRoomResponseMessage -> {
                val p = decoded.payload
                // The sink's hash code prefixes each log line so entries from different session
                // instances can be told apart.
                ChatSession.logger.d { "${sink.hashCode()} onChatRoom: $p" }
                sink.send(ChatRoomReceived(p))
            }

            is ChatRoomUnarchivedResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onChatRoomUnarchived: $p" }
                sink.send(ChatRoomUnarchivedReceived(p))
            }

            is ChatRoomArchivedResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onChatRoomArchived: $p" }
                sink.send(ChatRoomArchivedReceived(p))
            }

            is GroupedJobChatRoomListResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onGroupedChatRoomList: $p" }
                sink.send(GroupedChatRoomListReceived(p))
            }

            is ArchivedChatRoomPaginationResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onArchivedChatRoomList: $p" }
                sink.send(ArchivedChatRoomListReceived(p))
            }

            is ChatMessageListResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onChatMessageList: $p" }
                sink.send(ChatMessageListReceived(p))
            }

            is ChatMessageResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onChatMessage: $p" }
                sink.send(ChatMessageReceived(p))
            }

            is ChatMessageReadStatusResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onChatMessageReadStatus: $p" }
                sink.send(ChatMessageReadStatusReceived(p))
            }

            is ApplicableJobChatActionsResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onApplicableChatActions: $p" }
                // Unlike most branches, the list goes to sendApplicableActions unwrapped; service
                // actions further down take the same route.
                sink.sendApplicableActions(p.list)
            }

            is JobApplicationWithdrawnResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onJobApplicationWithdrawn: $p" }
                sink.send(JobApplicationWithdrawnReceived(p))
            }

            is ShareLiveLocationUpdateResponseMessage -> {
                // Live location updates are received but not acted on.
                val p: ChatActionShareLiveLocationUpdateResponse = decoded.payload
            }

            is ErrorResponseMessage -> {
                val payload = decoded.payload
                ChatSession.logger.e { "${sink.hashCode()} onError: $payload" }
                // Validation details are logged a second time only when the map is present and
                // non-empty; the error itself is forwarded to the sink in every case.
                val validation = payload.validationMap
                if (validation != null && validation.isNotEmpty()) {
                    ChatSession.logger.e { "Validation errors: ${payload.validationMap}" }
                }
                sink.send(ErrorReceived(payload))
            }

            is GroupedServiceChatRoomListResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onGroupedServiceChatRoomList: $p" }
                // Service room lists get their own event type, distinct from the job room list
                // event above.
                sink.send(GroupedServiceChatRoomListReceived(p))
            }

            is ApplicableServiceChatActionsResponseMessage -> {
                val p = decoded.payload
                ChatSession.logger.d { "${sink.hashCode()} onApplicableServiceChatActions: $p" }
                sink.sendApplicableActions(p.list)
            }

            else -> {
                // Unknown actions are logged on the connector's logger and not forwarded; the loop
                // then carries on with the next frame.
                ChatConnector.logger.e {
                    "Chat web socket message for action '${decoded.action}' not handled."
                }
            }
        }
    }
}
