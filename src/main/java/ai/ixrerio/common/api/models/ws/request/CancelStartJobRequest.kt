/*
 * Serializable payload that pairs a chat room id string with an integer message id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelStartJobRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)
