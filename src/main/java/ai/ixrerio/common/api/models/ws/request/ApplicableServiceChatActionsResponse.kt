/*
 * Serializable message pairing a chat room id with a list of ChatActionType values, shaped like
 * the job response.
 */
package ai.ixrerio.common.api.models.ws.request

import ai.ixrerio.common.enums.ChatActionType
import kotlinx.serialization.Serializable

@Serializable
data class ApplicableServiceChatActionsResponse(
    val chatRoomId: String,
    val list: List<ChatActionType>
)
