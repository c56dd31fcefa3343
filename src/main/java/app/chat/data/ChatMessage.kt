package app.chat.data

/**
 * One item of a chat room's message list: a plain Text or one of the job and service-order action
 * messages. Every item has its sender and its date.
 */
sealed class ChatMessage {
    abstract val senderInfo: MessageSenderInfo
    abstract val date: MessageDate
}
