package app.profile.model

import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/** A picked calendar date (app.date.DateOfBirth, kotlinx-datetime's LocalDate). */
typealias DateOfBirth = app.date.DateOfBirth

/** The date's start in UTC as epoch milliseconds, as Compose's date picker counts a day. */
fun DateOfBirth.toMillis(): Long = atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
