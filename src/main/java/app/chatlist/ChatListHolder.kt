package app.chatlist

import app.chat.list.UserChatListFlow

/** What the chat list screen keeps across recompositions: its flow. */
class ChatListHolder(val viewModel: UserChatListFlow)
