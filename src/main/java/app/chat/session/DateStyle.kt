package app.chat.session

/** How much of a date or time a formatted text shows: short (numeric), long (month named) or full. */
enum class DateStyle {
    SHORT,
    LONG,
    FULL,
}
