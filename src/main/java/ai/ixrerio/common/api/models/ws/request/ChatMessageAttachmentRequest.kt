/*
 * Serializable payload that pairs a filename with its content, both carried as plain strings.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageAttachmentRequest(
    val filename: String,
    val content: String,
)
