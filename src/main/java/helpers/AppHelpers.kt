package helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppHelpers {
    /** [timestamp] (epoch milliseconds) in [pattern], in the default locale and time zone. */
    @JvmStatic fun formatTimestamp(pattern: String, timestamp: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
}
