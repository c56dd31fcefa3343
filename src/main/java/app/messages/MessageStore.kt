package app.messages

/** The messages configuration (a Koin singleton) under the name the location API's definition resolves it by. */
typealias MessageStore = MessagesConfig
