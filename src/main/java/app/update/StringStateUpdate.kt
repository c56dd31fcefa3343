package app.update

import app.chat.data.ChatRoomState

/** Writes a text into a chat room state field, by kind: 27 the draft message. */
class StringStateUpdate(private val value: String, private val kind: Int) : (ChatRoomState) -> ChatRoomState {
    override fun invoke(state: ChatRoomState): ChatRoomState = when (kind) {
        27 -> state.copy(currentMessage = value)
        else -> throw IllegalArgumentException("Unknown update $kind")
    }
}
