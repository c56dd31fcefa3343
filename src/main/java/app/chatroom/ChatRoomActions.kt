/*
 * Turns chat room UI events into calls on the view model's chatRoomFlow: sending, editing,
 * deleting, creating decisions and loading older messages. Each member is a lambda property, so UI
 * code can take it directly as a callback.
 */
package app.chatroom

import app.chat.data.ChatMessage
import app.chat.data.ChatRoomState
import app.logging.Logger
import app.logging.logMessage
import app.update.StringStateUpdate
import logging.shared

class ChatRoomActionsSender(private val viewModel: ChatRoomViewModel) {
    val sendMessage: (String) -> Unit = { mess -> viewModel.chatRoomFlow.updateState(StringStateUpdate(mess, 27)) }

    val editMessage: (ChatMessage) -> Unit = { message ->
        viewModel.chatRoomFlow.startEditing(message)
    }
    /**
     * Changes nothing. It returns true only when the message's sender id equals the profileId of
     * the current state. That state must be a ChatRoomState, or the cast throws.
     */
    val deleteMessage: (ChatMessage) -> Boolean = { message ->
        message.senderInfo.senderId == (viewModel.chatRoomFlow.state.value as ChatRoomState).profileId
    }

    val confirmDeleteMessage: (ChatMessage) -> Unit = { message ->
        viewModel.chatRoomFlow.confirmDelete(message)
    }

    val createDecision: ((ChatMessage) -> Unit)  = { msg ->
        viewModel.chatRoomFlow.createDecision(msg)
    }


    val loadOlderMessages: (Int) -> Unit = { lastMessageId ->
        Logger.shared.logMessage("ChatRoomView", IntLogMessage(lastMessageId))
        viewModel.chatRoomFlow.loadOlderMessages(lastMessageId)
    }
}
