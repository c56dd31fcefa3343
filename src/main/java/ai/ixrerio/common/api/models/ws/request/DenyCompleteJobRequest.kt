/*
 * Serializable payload pairing a chat room id with an integer chat message id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class DenyCompleteJobRequest(
    val chatRoomId: String,
    val chatMessageId: Int
)
