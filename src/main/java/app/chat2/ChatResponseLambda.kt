package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

internal class ChatResponseLambda(
    val owner: ChatRoomFlow,
) : suspend (ChatMessageResponse?) -> Unit {
    /**
     * Every response is forwarded to buildCancelServiceOrderItem, which needs one: a null response throws.
     */
    override suspend operator fun invoke(response: ChatMessageResponse?) {
        owner.buildCancelServiceOrderItem(response!!)
    }
}
