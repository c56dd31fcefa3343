package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

/**
 * Answers to a chat action, each naming the chat room and the action message it answers, like
 * the other Accept/Deny/Cancel requests beside them (confirming a completed service order also rates it).
 */
@Serializable
data class ConfirmStartJobRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)

@Serializable
data class DeclineFinalizeJobDetailsRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)

@Serializable
data class DeclineProposeServiceOrderRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)

@Serializable
data class ConfirmCompleteServiceOrderRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
    val rating: Float,
)
