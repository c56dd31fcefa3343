/*
 * Lets ChatRoomFlow's finalize-job builder be passed wherever a suspend function from
 * ChatMessageResponse to FinalizeJobItem is expected.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

internal class BuildFinalizeJobItemLambda(val chatRoomFlow: ChatRoomFlow) : suspend (ChatMessageResponse) -> FinalizeJobItem {
  override suspend fun invoke(message: ChatMessageResponse): FinalizeJobItem {
    return chatRoomFlow.buildFinalizeJobItem(message)
  }
}
