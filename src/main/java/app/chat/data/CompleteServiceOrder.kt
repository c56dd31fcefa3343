/*
 * ChatMessage subtype with the same fields as CompleteJob, set apart only by its type.
 */
package app.chat.data

data class CompleteServiceOrder(
    val messageInfo: MessageInfo,
    override val senderInfo: MessageSenderInfo,
    override val date: MessageDate,
    val message: String,
    val actions: ActionMessageActions,
) : ChatMessage()
