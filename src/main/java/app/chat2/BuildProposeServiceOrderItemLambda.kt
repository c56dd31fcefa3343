/*
 * Lets ChatRoomFlow's propose-service-order builder be passed wherever a suspend function from
 * ChatMessageResponse to ProposeServiceOrderItem is expected.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

internal class BuildProposeServiceOrderItemLambda(val chatRoomFlow: ChatRoomFlow) : suspend (ChatMessageResponse) -> ProposeServiceOrderItem {
  override suspend fun invoke(message: ChatMessageResponse): ProposeServiceOrderItem {
    return chatRoomFlow.buildProposeServiceOrderItem(message)
  }
}
