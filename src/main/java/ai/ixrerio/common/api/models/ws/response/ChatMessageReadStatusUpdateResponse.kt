/*
 * Serializable data that links an integer chat message ID to a user ID and a read time that may be
 * null.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageReadStatusUpdateResponse(val chatMessageId: Int, val userId: String, val readAt: Long?)
