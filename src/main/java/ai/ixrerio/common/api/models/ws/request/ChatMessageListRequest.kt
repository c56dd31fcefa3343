/*
 * Serializable payload with a chat room id and an optional beforeDateTime that defaults to null,
 * so decoding accepts input without it.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageListRequest(
    val chatRoomId: String,
    val beforeDateTime: Long? = null,
)
