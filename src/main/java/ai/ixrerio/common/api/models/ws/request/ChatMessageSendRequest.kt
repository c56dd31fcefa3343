/*
 * Serializable payload for sending a chat message: room, type, optional text and optional
 * attachment.
 */
package ai.ixrerio.common.api.models.ws.request

import ai.ixrerio.common.enums.ChatMessageMetadataKey
import ai.ixrerio.common.enums.ChatMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageSendRequest(
    val chatRoomId: String,
    val messageType: ChatMessageType,
    val message: String?,
    val attachment: ChatMessageAttachmentRequest? = null,
) {
    /**
     * Serialized as metadataMap, outside the constructor; it stays empty unless set through the
     * extension property.
     */
    @SerialName("metadataMap")
    internal var _metadataMap: Map<ChatMessageMetadataKey, String> = emptyMap()
}
