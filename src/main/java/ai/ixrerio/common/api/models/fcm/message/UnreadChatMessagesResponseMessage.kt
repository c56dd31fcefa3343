package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.UnreadChatMessagesResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * FCM response message telling how many chat messages are still unread.
 */
@Serializable
data class UnreadChatMessagesResponseMessage(
    val payload: UnreadChatMessagesResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.UNREAD_CHAT_MESSAGES,
) : FcmMessage()
