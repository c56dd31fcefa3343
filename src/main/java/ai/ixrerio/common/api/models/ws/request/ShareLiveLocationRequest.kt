/*
 * Serializable payload whose only field names the chat room for live location sharing.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ShareLiveLocationRequest(
    val chatRoomId: String
)
