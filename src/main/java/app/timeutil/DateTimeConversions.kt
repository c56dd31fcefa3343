package app.timeutil

import app.datetime.DateOfBirth
import app.datetime.DateTime
import app.datetime.DateTimeValue
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** The date's first moment in [zone], as a date and time there. */
fun DateOfBirth.toLocalDateTimeValue(zone: TimeZone): DateTimeValue =
    DateTimeValue(DateTime(atStartOfDayIn(zone).toLocalDateTime(zone)))
