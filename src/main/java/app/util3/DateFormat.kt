package app.util3

/** The time in milliseconds as text in the pattern, for the device's locale (AppHelpers.formatDate). */
fun formatDate(pattern: String, time: Long): String = AppHelpers.formatDate(pattern, time)
