/*
 * Holds a chat room id and an integer chat message id for kotlinx serialization.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class DenyCompleteServiceOrderRequest(
    val chatRoomId: String,
    val chatMessageId: Int
)
