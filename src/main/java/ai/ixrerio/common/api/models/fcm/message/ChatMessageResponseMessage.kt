/*
 * Push message carrying a ChatMessageResponse; @EncodeDefault always writes the NEW_CHAT_MESSAGE
 * action, so FcmMessageSerializer can route decoding back to this class.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
public data class ChatMessageResponseMessage(
  val payload: ChatMessageResponse,
  @EncodeDefault override val action: FcmAction = FcmAction.NEW_CHAT_MESSAGE
) : FcmMessage()
