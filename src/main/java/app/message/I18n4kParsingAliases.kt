package app.message

/** The style part of a message parameter (`{0, number, %.2f}` gives "%.2f"); null when it has none. */
typealias FormatArgument = de.comahe.i18n4k.messages.formatter.parsing.StylePart
