/*
 * Serializable data that pairs a user ID with a read time of type Long, which may be null.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageReadStatusResponse(val userId: String, val readAt: Long?)
