/*
 * Serializable message pairing a chat room id with the ChatActionType values listed for it.
 */
package ai.ixrerio.common.api.models.ws.request

import ai.ixrerio.common.enums.ChatActionType
import kotlinx.serialization.Serializable

@Serializable
data class ApplicableJobChatActionsResponse(val chatRoomId: String, val list: List<ChatActionType>)
