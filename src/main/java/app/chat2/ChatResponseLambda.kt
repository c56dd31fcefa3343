package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

internal class ChatResponseLambda(
    val owner: ChatRoomFlow,
) : suspend (ChatMessageResponse?) -> Unit {
    /**
     * Every response, including null, is forwarded to buildCancelServiceOrderItem.
     */
    override suspend operator fun invoke(response: ChatMessageResponse?) {
        owner.buildCancelServiceOrderItem(response)
    }
}
