/*
 * Action message shaped like CompleteJob, plus a FinalizeJobDetailsData payload in its data field.
 */
package app.chat.data

data class FinalizeJob(
    val messageInfo: MessageInfo,
    override val senderInfo: MessageSenderInfo,
    override val date: MessageDate,
    val message: String,
    val actions: ActionMessageActions,
    val data: FinalizeJobDetailsData,
) : ChatMessage()
