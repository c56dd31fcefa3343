/*
 * Identifies a chat message by numeric id, its job id and time string.
 */
package app.chat.data

data class MessageInfo(
    val messageId: Int,

    val jobId: String,
    val time: String,
)
