/*
 * Plain ChatMessage with info, sender, date and text, but no action-button state.
 */
package app.chat.data

data class Text(
    val messageInfo: MessageInfo,
    override val senderInfo: MessageSenderInfo,
    override val date: MessageDate,
    val message: String,
) : ChatMessage()
