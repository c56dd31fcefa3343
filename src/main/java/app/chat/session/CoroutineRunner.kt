package app.chat.session

/** The chat socket connection, under the name the header controllers hold it by. */
typealias CoroutineRunner = ChatSocketApi
