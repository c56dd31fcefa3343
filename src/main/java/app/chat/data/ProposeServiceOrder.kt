/*
 * Action message whose extra data field carries a ProposeServiceOrderData payload alongside the
 * button state.
 */
package app.chat.data

data class ProposeServiceOrder(
    val messageInfo: MessageInfo,
    override val senderInfo: MessageSenderInfo,
    override val date: MessageDate,
    val message: String,
    val actions: ActionMessageActions,
    val data: ProposeServiceOrderData,
) : ChatMessage()
