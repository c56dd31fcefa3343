/*
 * Plain data pairing an integer priority with a text label.
 */
package app.chat2

data class ChatActionPriority(
    val priority: Int,
    val label: String,
)
