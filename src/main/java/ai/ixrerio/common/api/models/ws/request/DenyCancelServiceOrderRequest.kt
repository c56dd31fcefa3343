/*
 * Serializable payload carrying a chat room id and an integer chat message id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class DenyCancelServiceOrderRequest(
    val chatRoomId: String,
    val chatMessageId: Int
)
