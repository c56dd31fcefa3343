package common

import app.core2.singletonListOf
import datetime.DateTimeConversions
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/** The date and list helpers the tree already has, under the name the job post's checks call them by. */
object Helpers {
    fun toLocalDateTime(instant: Instant, zone: TimeZone): LocalDateTime = DateTimeConversions.toDateTime(instant, zone)

    fun <T> singletonList(value: T): List<T> = singletonListOf(value)
}
