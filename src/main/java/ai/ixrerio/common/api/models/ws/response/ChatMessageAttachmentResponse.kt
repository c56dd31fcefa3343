/*
 * Serializable attachment entry that pairs an attachment type with its URL string.
 */
package ai.ixrerio.common.api.models.ws.response

import ai.ixrerio.common.enums.ChatMessageAttachmentType
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageAttachmentResponse(
    val attachmentType: ChatMessageAttachmentType,
    val attachmentUrl: String,
)
