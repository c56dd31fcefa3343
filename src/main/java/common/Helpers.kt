package common

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** kotlinx-datetime's and the standard library's helpers under the name the job post's checks call them by. */
object Helpers {
    fun toLocalDateTime(instant: Instant, zone: TimeZone): LocalDateTime = instant.toLocalDateTime(zone)

    fun <T> singletonList(value: T): List<T> = listOf(value)
}
