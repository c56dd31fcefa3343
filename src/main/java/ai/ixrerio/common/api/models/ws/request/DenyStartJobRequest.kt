/*
 * Serializable payload with a chat room id and an integer chat message id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class DenyStartJobRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)
