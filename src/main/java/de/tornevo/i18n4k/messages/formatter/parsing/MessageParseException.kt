package de.tornevo.i18n4k.messages.formatter.parsing

/**
 * Signals error in parsing messages.
 */
class MessageParseException(message: String) : Exception(message)
