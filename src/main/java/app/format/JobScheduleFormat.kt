package app.format

import ai.ixrerio.common.enums.TimeConstraintType

/** When a job starts, as its card shows it (the start date and time, or the constraint's label). */
fun mapSchedule(type: TimeConstraintType, startDatetime: Long?): String = UiMappers.formatStartTime(type, startDatetime)

/** How long a job runs, as its card shows it ("HH:mm - HH:mm", or the start text). */
fun mapDuration(type: TimeConstraintType, startDatetime: Long?, estimatedDuration: Long?): String =
    UiMappers.formatTimeRange(type, startDatetime, estimatedDuration)
