package app.datetime

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/** A picked date (the filter's from and to, a job's date, a date of birth): a calendar date from kotlinx-datetime. */
typealias DateOfBirth = kotlinx.datetime.LocalDate

/** The date part of a picked date and time. */
typealias DateSelection = kotlinx.datetime.LocalDate

/** The time part of a picked date and time. */
typealias TimeSelection = kotlinx.datetime.LocalTime

fun TimeSelection(value: TimeSelection): TimeSelection = value

/** A picked date and time in the device's zone. */
class DateTimeValue(val dateTime: DateTime) {
    fun selection(): DateSelection = dateTime.toLocalDate()
}

/** A date and time from kotlinx-datetime, with its date and time parts. */
class DateTime(private val value: LocalDateTime) {
    fun toLocalDate(): DateSelection = value.date

    fun toLocalTime(): TimeSelection = value.time
}

/** The device's time zone. */
object ZoneInfo {
    fun current(): TimeZone = TimeZone.currentSystemDefault()
}
