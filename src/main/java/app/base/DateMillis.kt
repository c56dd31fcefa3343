package app.base

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/** The date's first moment in the device's zone, in milliseconds since the epoch (what the date formats take). */
internal fun LocalDate.toEpochMillis(): Long = atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
