/*
 * Decodes a JSON websocket message into the matching WebSocketMessage subclass by reading its
 * "action" field. selectDeserializer parses that field into a WebSocketAction and maps each
 * constant to one concrete message serializer. The JSON content polymorphic base class then
 * decodes the same element with the chosen serializer. StopShareLiveLocationRequestMessage fixes
 * its action and marks it @EncodeDefault, so its encoded form carries the field this lookup needs.
 * A missing, malformed or unknown action ends decoding with an exception.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object WebSocketMessageSerializer : JsonContentPolymorphicSerializer<WebSocketMessage>(WebSocketMessage::class) {
    /**
     * Only inspects the element and returns a strategy; the caller then decodes the whole element,
     * action field included, with that strategy.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<WebSocketMessage> {
        val action = try {
            // The ?. chain yields null when "action" is absent. jsonObject and jsonPrimitive throw
            // IllegalArgumentException when the element or field has the wrong JSON shape. valueOf
            // throws it when the string names no constant; matching is exact and case-sensitive,
            // so "error" fails while "ERROR" passes.
            element.jsonObject["action"]?.jsonPrimitive?.content?.let { WebSocketAction.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            // Collapsing every parse failure to null sends it to the single error branch below
            // instead of leaking a different exception type.
            null
        }

        // With no else branch this when must cover every WebSocketAction constant, so adding a
        // constant does not compile until it is mapped here.
        return when (action) {
            // error throws IllegalStateException. For example, {"action":"UNKNOWN"} or
            // {"payload":{}} both end here, and the message includes the offending element.
            null -> error("WebSocketMessage unknown action for element '$element'.")
            // requests
            WebSocketAction.SEND_CHAT_MESSAGE -> ChatMessageSendRequestMessage.serializer()
            // Request names here carry a GET_ prefix, while the response names below drop it, for
            // example MESSAGE_LIST; each spelling must match the enum exactly.
            WebSocketAction.GET_MESSAGE_LIST -> ChatMessageListRequestMessage.serializer()
            WebSocketAction.GET_GROUPED_JOB_CHAT_ROOM_LIST -> GroupedJobChatRoomListRequestMessage.serializer()
            WebSocketAction.GET_ARCHIVED_CHAT_ROOM_LIST -> ArchivedChatRoomPaginationRequestMessage.serializer()
            WebSocketAction.GET_CHAT_ROOM -> ChatRoomRequestMessage.serializer()
            WebSocketAction.WITHDRAW_JOB_APPLICATION -> WithdrawJobApplicationRequestMessage.serializer()
            // responses
            WebSocketAction.MESSAGE -> ChatMessageResponseMessage.serializer()
            WebSocketAction.MESSAGE_LIST -> ChatMessageListResponseMessage.serializer()
            WebSocketAction.CHAT_ROOM -> ChatRoomResponseMessage.serializer()
            WebSocketAction.GROUPED_JOB_CHAT_ROOM_LIST -> GroupedJobChatRoomListResponseMessage.serializer()
            WebSocketAction.ARCHIVED_CHAT_ROOM_LIST -> ArchivedChatRoomPaginationResponseMessage.serializer()
            WebSocketAction.JOB_APPLICATION_WITHDRAWN -> JobApplicationWithdrawnResponseMessage.serializer()
            WebSocketAction.CHAT_ROOM_UNARCHIVED -> ChatRoomUnarchivedResponseMessage.serializer()
            WebSocketAction.CHAT_ROOM_ARCHIVED -> ChatRoomArchivedResponseMessage.serializer()
            // From here, request and response message types are interleaved; each action still
            // selects exactly one serializer.
            WebSocketAction.SHARE_LOCATION -> ShareLocationRequestMessage.serializer()
            WebSocketAction.INDICATE_ARRIVAL -> IndicateArrivalRequestMessage.serializer()
            WebSocketAction.CANCEL_JOB -> CancelJobRequestMessage.serializer()
            WebSocketAction.SHARE_LIVE_LOCATION -> ShareLiveLocationRequestMessage.serializer()
            WebSocketAction.SHARE_LIVE_LOCATION_UPDATE -> ShareLiveLocationUpdateResponseMessage.serializer()
            WebSocketAction.START_SHARE_LIVE_LOCATION -> StartShareLiveLocationRequestMessage.serializer()
            // Decodes StopShareLiveLocationRequestMessage, whose always-encoded default action
            // lets its own JSON output be read back through this branch.
            WebSocketAction.STOP_SHARE_LIVE_LOCATION -> StopShareLiveLocationRequestMessage.serializer()
            WebSocketAction.CANCEL_SHARE_LIVE_LOCATION -> CancelShareLiveLocationRequestMessage.serializer()
            WebSocketAction.FINALIZE_JOB_DETAILS -> FinalizeJobDetailsRequestMessage.serializer()
            WebSocketAction.ACCEPT_FINALIZE_JOB_DETAILS -> AcceptFinalizeJobDetailsRequestMessage.serializer()
            WebSocketAction.DECLINE_FINALIZE_JOB_DETAILS -> DeclineFinalizeJobDetailsRequestMessage.serializer()
            WebSocketAction.CANCEL_FINALIZE_JOB_DETAILS -> CancelFinalizeJobDetailsRequestMessage.serializer()
            WebSocketAction.START_JOB -> StartJobRequestMessage.serializer()
            WebSocketAction.CONFIRM_START_JOB -> ConfirmStartJobRequestMessage.serializer()
            WebSocketAction.DENY_START_JOB -> DenyStartJobRequestMessage.serializer()
            WebSocketAction.CANCEL_START_JOB -> CancelStartJobRequestMessage.serializer()
            WebSocketAction.COMPLETE_JOB -> CompleteJobRequestMessage.serializer()
            WebSocketAction.CONFIRM_COMPLETE_JOB -> ConfirmCompleteJobRequestMessage.serializer()
            WebSocketAction.DENY_COMPLETE_JOB -> DenyCompleteJobRequestMessage.serializer()
            WebSocketAction.CANCEL_COMPLETE_JOB -> CancelCompleteJobRequestMessage.serializer()
            WebSocketAction.GET_APPLICABLE_JOB_CHAT_ACTIONS -> ApplicableJobChatActionsRequestMessage.serializer()
            WebSocketAction.APPLICABLE_JOB_CHAT_ACTIONS -> ApplicableJobChatActionsResponseMessage.serializer()
            WebSocketAction.SET_CHAT_MESSAGE_READ_STATUS -> ChatMessageReadStatusRequestMessage.serializer()
            WebSocketAction.CHAT_MESSAGE_READ_STATUS -> ChatMessageReadStatusResponseMessage.serializer()
            WebSocketAction.GET_GROUPED_SERVICE_CHAT_ROOM_LIST -> GroupedServiceChatRoomListRequestMessage.serializer()
            WebSocketAction.GROUPED_SERVICE_CHAT_ROOM_LIST -> GroupedServiceChatRoomListResponseMessage.serializer()
            WebSocketAction.GET_APPLICABLE_SERVICE_CHAT_ACTIONS -> ApplicableServiceChatActionsRequestMessage.serializer()
            WebSocketAction.APPLICABLE_SERVICE_CHAT_ACTIONS -> ApplicableServiceChatActionsResponseMessage.serializer()
            WebSocketAction.PROPOSE_SERVICE_ORDER -> ProposeServiceOrderRequestMessage.serializer()
            WebSocketAction.ACCEPT_PROPOSE_SERVICE_ORDER -> AcceptProposeServiceOrderRequestMessage.serializer()
            WebSocketAction.DECLINE_PROPOSE_SERVICE_ORDER -> DeclineProposeServiceOrderRequestMessage.serializer()
            WebSocketAction.CANCEL_PROPOSE_SERVICE_ORDER -> CancelProposeServiceOrderRequestMessage.serializer()
            WebSocketAction.COMPLETE_SERVICE_ORDER -> CompleteServiceOrderRequestMessage.serializer()
            WebSocketAction.CONFIRM_COMPLETE_SERVICE_ORDER -> ConfirmCompleteServiceOrderRequestMessage.serializer()
            WebSocketAction.DENY_COMPLETE_SERVICE_ORDER -> DenyCompleteServiceOrderRequestMessage.serializer()
            WebSocketAction.CANCEL_COMPLETE_SERVICE_ORDER -> CancelCompleteServiceOrderRequestMessage.serializer()
            WebSocketAction.CANCEL_SERVICE_ORDER -> CancelServiceOrderRequestMessage.serializer()
            WebSocketAction.CONFIRM_CANCEL_SERVICE_ORDER -> ConfirmCancelServiceOrderRequestMessage.serializer()
            WebSocketAction.DENY_CANCEL_SERVICE_ORDER -> DenyCancelServiceOrderRequestMessage.serializer()
            WebSocketAction.CANCEL_CANCEL_SERVICE_ORDER -> CancelCancelServiceOrderRequestMessage.serializer()
            // ERROR is an ordinary action that decodes to ErrorResponseMessage, unlike the null
            // branch, which throws instead of producing a message.
            WebSocketAction.ERROR -> ErrorResponseMessage.serializer()
        }
    }
}
