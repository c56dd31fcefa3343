/*
 * Builds update functions for the job-post creation state. Each one casts its argument to
 * JobPostCreationStateV2 and returns a changed copy. InstantStateUpdate converts an instant to
 * local time in the system zone and sets the date or the start time, along with its text and a
 * cleared error. ImagesStateUpdate replaces the images and clears the image error.
 */
package app.updates

import app.jobpost.state.JobPostCreationStateV2
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Sets the job post's date (index 2) or start time (index 4) from [instant] in the device's zone. */
class InstantStateUpdate(private val instant: Instant, private val index: Int) : Function1<Any, Any> {
    /**
     * An argument of any other type throws ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        val state = arg as JobPostCreationStateV2
        val local = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        // Only index 2 sets the date, and any other index, not just 4, sets the start time.
        return when (index) {
            2 -> state.copy(date = local.date, dateValue = local.date.toString(), dateError = null)
            else -> {
                // Seconds and fractions are dropped, so 14:30:59 becomes 14:30 with the text
                // "14:30".
                val time = kotlinx.datetime.LocalTime(local.hour, local.minute)
                state.copy(startTime = time, startTimeValue = time.toString(), startTimeError = null)
            }
        }
    }
}

/** Sets the job post's images (index 2). */
class ImagesStateUpdate(
    private val images: app.chat.session.MPList<ai.ixrerio.common.api.models.common.image.ImageResponse>,
    private val index: Int,
) : Function1<Any, Any> {
    /**
     * The index is ignored, so every instance replaces the images.
     */
    override fun invoke(arg: Any): Any = (arg as JobPostCreationStateV2).copy(images = images, imageError = null)
}
