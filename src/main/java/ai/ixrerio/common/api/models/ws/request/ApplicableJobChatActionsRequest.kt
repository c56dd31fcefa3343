/*
 * Serializable request whose only field is a string chat room id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ApplicableJobChatActionsRequest(
    val chatRoomId: String
)
