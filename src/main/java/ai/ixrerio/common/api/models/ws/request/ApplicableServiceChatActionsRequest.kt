/*
 * Serializable message that carries a single chat room id and no other fields.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ApplicableServiceChatActionsRequest(val chatRoomId: String)
