/*
 * Wraps kotlinx.datetime for callers. It converts java.time instants and times, gives the system
 * and UTC zones, and moves between an instant and a local date-time in a given zone.
 */
package datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinLocalTime
import kotlinx.datetime.toLocalDateTime

// kotlinx.datetime under the names the callers use.
typealias DateTime = LocalDateTime
typealias TimeOfDay = LocalTime

fun KInstant(value: java.time.Instant): Instant = value.toKotlinInstant()

/**
 * Same conversion as KInstant under another name.
 */
fun Moment(value: java.time.Instant): Instant = value.toKotlinInstant()

fun KLocalTime(value: java.time.LocalTime): LocalTime = value.toKotlinLocalTime()

/**
 * The system zone is read on each call rather than cached.
 */
object TimeZones {
    @JvmStatic
    fun currentSystemDefault(): TimeZone = TimeZone.currentSystemDefault()
}

object Zone {
    @JvmField
    val utc: TimeZone = TimeZone.UTC
}

/**
 * toMoment reverses toDateTime for the same zone. For example, a 12:00 UTC instant gives 12:00
 * local in UTC.
 */
object DateTimeConversions {
    @JvmStatic
    fun toDateTime(instant: Instant, zone: TimeZone): LocalDateTime = instant.toLocalDateTime(zone)

    @JvmStatic
    fun toMoment(dateTime: LocalDateTime, zone: TimeZone): Instant = dateTime.toInstant(zone)
}
