/*
 * Serializable request with the same two fields: chat room id and integer chat message id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class AcceptProposeServiceOrderRequest(
    val chatRoomId: String,
    val chatMessageId: Int
)
