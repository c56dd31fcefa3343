package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

internal class ChatResponseSendLambda(
    val owner: ChatRoomFlow,
) : suspend (ChatMessageResponse?) -> Unit {
    /**
     * Every response is forwarded to buildCompleteJobItem, which needs one: a null response throws.
     */
    override suspend operator fun invoke(response: ChatMessageResponse?) {
        owner.buildCompleteJobItem(response!!)
    }
}
