/*
 * Serializable request carrying a string chat room id and an integer chat message id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class AcceptFinalizeJobDetailsRequest(
    val chatRoomId: String,
    val chatMessageId: Int
)
