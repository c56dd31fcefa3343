package model

import app.chat.data.Text

/**
 * A chat room message as app.jobpost.ui.AbstractTypedDecoder's message items show it, on its side of the room
 * ([placement]): a text message ([message]), or an action message's text ([header]) with its status line and the
 * answers it offers.
 */
data class MessageItem(
    val placement: MessagePlacement,
    val message: Text? = null,
    val header: String? = null,
    val status: String? = null,
    val canAccept: Boolean = false,
    val canDecline: Boolean = false,
)

/** The side of the room a message stands on: the other side's at the start, the user's own at the end. */
enum class MessagePlacement { Start, End }
