/*
 * Describes who sent a message: id, display name and an optional image.
 */
package app.chat.data

data class MessageSenderInfo(
    val senderId: String,

    val senderName: String,

    val senderImage: String?,
)
