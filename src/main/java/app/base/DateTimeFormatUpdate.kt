/*
 * Applies a picked DateOfBirth to one of three screen states, chosen by mode: modes 0 and 1 fill a
 * FilterState date range, modes 2, 3 and 4 fill a JobPostCreationStateV2 date, end time or start
 * time, and any other mode fills a ProfileCreationModelState date of birth. Each branch first
 * casts the incoming state. It then builds locale-adapted patterns with ICU's
 * DateTimePatternGenerator for the default locale and formats the value's epoch millis with one of
 * them. It returns a copy holding both the stored value and its display text. The caller must pass
 * the state type that matches the mode, or the cast throws ClassCastException.
 */
package app.base

import app.jobpost.state.JobPostCreationStateV2
import app.profile3.ProfileCreationModelState
import F0.FilterState
import app.util3.formatDate
import app.chat.session.DateStyle
import android.icu.text.DateTimePatternGenerator
import java.util.Locale
import app.datetime.DateOfBirth
import app.datetime.DateSelection
import app.datetime.DateTimeValue
import app.datetime.TimeSelection
import app.datetime.ZoneInfo
import app.timeutil.toLocalDateTimeValue

class DateTimeFormatUpdate(val proxy: DateOfBirth, val mode: Int) : (Any) -> Any {
    public override fun invoke(newState: Any): Any {

        // Any mode outside 0 to 4, including negative ones, falls through to the profile branch,
        // so a wrong mode ends up casting to ProfileCreationModelState.
        return when (mode) {
            0 -> {
                // Unchecked cast: a JobPostCreationStateV2 or any other type here throws
                // ClassCastException before anything is formatted.
                val target: FilterState = newState as FilterState
                // Locale.getDefault() is read on every call, so a change of the default locale
                // shows up on the next update.
                var instance = DateTimePatternGenerator.getInstance(Locale.getDefault())

                // getBestPattern adapts each skeleton to the locale, so the SHORT entry may come
                // back in a different field order than "MM/dd/yy", for example with the day before
                // the month.
                val dateFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy")
                )

                val timeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("HH:mm:ss")
                )

                val dateTimeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy HH:mm:ss")
                )

                // Only the epoch millis is formatted; the DateOfBirth object itself is stored
                // unchanged in the date field.
                val instant = proxy.toEpochMillis()

                // Only dateFrom and dateFromValue change, and copy carries every other FilterState
                // field over. The !! lookup cannot fail because SHORT is always put into
                // dateFormats above.
                target.copy(
                    dateFrom = proxy,
                    dateFromValue = formatDate(pattern = dateFormats[DateStyle.SHORT]!!, time = instant)
                )
            }

            // Same as mode 0 but fills the upper bound: dateTo and dateToValue.
            1 -> {
                val target: FilterState = newState as FilterState
                var instance = DateTimePatternGenerator.getInstance(Locale.getDefault())

                val dateFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy")
                )

                val timeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("HH:mm:ss")
                )

                val dateTimeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy HH:mm:ss")
                )

                val instant = proxy.toEpochMillis()

                target.copy(
                    dateTo = proxy,
                    dateToValue = formatDate(pattern = dateFormats[DateStyle.SHORT]!!, time = instant)
                )
            }

            // Unlike modes 0 and 1, this branch does not store the DateOfBirth itself. It stores a
            // DateSelection derived from it in the current zone, while the placeholder text is
            // still formatted from the raw epoch millis.
            2 -> {
                val target: JobPostCreationStateV2 = newState as JobPostCreationStateV2
                // ZoneInfo.current() is read at call time, so the selected day depends on the zone
                // in effect when the update runs.
                var value: DateSelection = proxy.toLocalDateTimeValue(ZoneInfo.current()).selection()
                var instance = DateTimePatternGenerator.getInstance(Locale.getDefault())

                val dateFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy")
                )

                val timeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("HH:mm:ss")
                )

                val dateTimeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy HH:mm:ss")
                )

                val instant = proxy.toEpochMillis()

                target.copy(
                    date = value,
                    datePlaceholder = formatDate(pattern = dateFormats[DateStyle.SHORT]!!, time = instant)
                )
            }

            // Modes 3 and 4 keep only the time of day: the value is turned into a local date-time
            // in the current zone, and its LocalTime is wrapped in a TimeSelection, which drops
            // the date.
            3 -> {
                val target: JobPostCreationStateV2 = newState as JobPostCreationStateV2
                var value: DateTimeValue = proxy.toLocalDateTimeValue(ZoneInfo.current())

                var time: TimeSelection = TimeSelection(value = value.dateTime.toLocalTime())

                var instance = DateTimePatternGenerator.getInstance(Locale.getDefault())

                val dateFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy")
                )

                val timeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("HH:mm:ss")
                )

                val dateTimeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy HH:mm:ss")
                )

                val instant = proxy.toEpochMillis()

                // The display text uses the SHORT time pattern from the "HH:mm" skeleton, so
                // seconds never appear in endTimeValue even when the TimeSelection holds them.
                target.copy(
                    endTime = time,
                    endTimeValue = formatDate(pattern = timeFormats[DateStyle.SHORT]!!, time = instant)
                )
            }

            // Same as mode 3, but writes startTime and startTimeValue.
            4 -> {
                val target: JobPostCreationStateV2 = newState as JobPostCreationStateV2
                var value: DateTimeValue = proxy.toLocalDateTimeValue(ZoneInfo.current())

                var time: TimeSelection = TimeSelection(value = value.dateTime.toLocalTime())

                var instance = DateTimePatternGenerator.getInstance(Locale.getDefault())

                val dateFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy")
                )

                val timeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("HH:mm:ss")
                )

                val dateTimeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy HH:mm:ss")
                )

                val instant = proxy.toEpochMillis()

                target.copy(
                    startTime = time,
                    startTimeValue = formatDate(pattern = timeFormats[DateStyle.SHORT]!!, time = instant)
                )
            }

            else -> {
                // This cast is where a mismatched mode and state surface, since every mode not
                // matched above lands here.
                val target: ProfileCreationModelState = newState as ProfileCreationModelState

                var instance = DateTimePatternGenerator.getInstance(Locale.getDefault())

                val dateFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy")
                )

                val timeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("HH:mm:ss")
                )

                val dateTimeFormats = hashMapOf(
                    DateStyle.FULL to instance.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                    DateStyle.SHORT to instance.getBestPattern("MM/dd/yy HH:mm"),
                    DateStyle.LONG to instance.getBestPattern("MMMM d, yyyy HH:mm:ss")
                )

                val instant = proxy.toEpochMillis()

                // The date of birth is shown with the LONG pattern, a spelled-out month from the
                // "MMMM d, yyyy" skeleton adapted to the locale, rather than the numeric SHORT
                // form used by the other date branches.
                target.copy(
                    dateOfBirth = proxy,
                    dateOfBirthValue = formatDate(pattern = dateFormats[DateStyle.LONG]!!, time = instant)
                )
            }
        }
    }
}
