package app.messages

/**
 * The build configuration the HTTP client is made with (a Koin singleton). Its request defaults read nothing
 * from it: the base URL comes from ApiEndpoints and the language from the current locale.
 */
class MessagesConfig
