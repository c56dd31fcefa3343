/*
 * Decides whether a chat item answers a given server response: the item must be of the one message
 * type picked by kind and carry the response's id as its message id.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import app.chat.data.CancelServiceOrder
import app.chat.data.ChatMessage
import app.chat.data.CompleteJob
import app.chat.data.CompleteServiceOrder
import app.chat.data.FinalizeJob
import app.chat.data.ProposeServiceOrder
import app.chat.data.StartJob

internal class ChatEventFilter(val response: ChatMessageResponse, val kind: Int) : (ChatMessage) -> Boolean {
  override operator fun invoke(item: ChatMessage): Boolean {
    // Kinds 0 to 4 pick one type each, and any other value, such as -1 or 7, picks StartJob. For
    // example, kind 2 with a CancelServiceOrder whose id matches gives true.
    return when(kind) {
      0 -> item is FinalizeJob && item.messageInfo.messageId == response.id
      1 -> item is ProposeServiceOrder && item.messageInfo.messageId == response.id
      2 -> item is CancelServiceOrder && item.messageInfo.messageId == response.id
      3 -> item is CompleteServiceOrder && item.messageInfo.messageId == response.id
      4 -> item is CompleteJob && item.messageInfo.messageId == response.id
      else -> item is StartJob && item.messageInfo.messageId == response.id
    }
  }
}
