/*
 * Lets ChatRoomFlow's start-job builder stand in for a suspend function from ChatMessageResponse
 * to StartJobItem.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

internal class BuildStartJobItemLambda(val chatRoomFlow: ChatRoomFlow) : suspend (ChatMessageResponse) -> StartJobItem {
  override suspend fun invoke(message: ChatMessageResponse): StartJobItem {
    return chatRoomFlow.buildStartJobItem(message)
  }
}
