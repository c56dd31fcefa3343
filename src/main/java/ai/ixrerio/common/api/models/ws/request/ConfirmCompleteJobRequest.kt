/*
 * Serializable payload pairing a chat room and integer message id with a float rating.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCompleteJobRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
    val rating: Float,
)
