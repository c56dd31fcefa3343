package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

internal class ChatFlowLambda(
  val owner: ChatRoomFlow,
) : suspend (ChatMessageResponse?) -> Unit {
    /**
     * Every response is forwarded to buildCompleteServiceOrderItem, which needs one: a null response throws.
     */
    override suspend operator fun invoke(response: ChatMessageResponse?) {
        owner.buildCompleteServiceOrderItem(response!!)
    }
}
