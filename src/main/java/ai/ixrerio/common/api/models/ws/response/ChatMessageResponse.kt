/*
 * Serializable response model for one chat message, with an optional action, text and attachment,
 * its sender, epoch-style timestamps and per-reader read statuses.
 */
package ai.ixrerio.common.api.models.ws.response

import ai.ixrerio.common.enums.ChatMessageType
import kotlinx.serialization.Serializable

/**
 * Without defaults, kotlinx.serialization requires every field in the input, though nullable ones
 * may be null.
 */
@Serializable
data class ChatMessageResponse(
    val id: Int,
    val chatRoomId: String,
    val type: ChatMessageType,
    val action: ChatActionResponse?,
    val message: String?,
    val attachment: ChatMessageAttachmentResponse?,
    val sentById: String,
    val updatedAt: Long?,
    val createdAt: Long,
    val readStatusList: List<ChatMessageReadStatusResponse>
)
