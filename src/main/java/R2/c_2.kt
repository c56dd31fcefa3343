@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R2

import androidx.compose.material3.internal.CalendarModelImpl
import java.time.ZoneId

/** Material3's calendar model (material3 1.3.1, internal) under its shrunk name: d is the UTC zone its dates are read in. */
object c_2 {
    @JvmField val d: ZoneId = CalendarModelImpl.utcTimeZoneId
}
