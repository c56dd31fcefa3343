/*
 * Server payload holding the number of chat messages not yet read.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class UnreadChatMessagesResponse(val unreadMessageCount: Int)
