package app.format4

/**
 * A date-time value formatter: a fixed text, a digit field, or a list of other formatters.
 */
interface Formatter
