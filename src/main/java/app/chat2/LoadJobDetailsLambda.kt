/*
 * Fetches the full job for the room's variant and publishes its location, start time and salary to
 * the owner's data provider, then marks the provider as ready.
 */
package app.chat2

import app.chat.data.FinalizeJobDetailsData
import app.util2.setStateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours

class LoadJobDetailsLambda(
    private val owner: ChatRoomFlow,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val fullJob = owner.jobRepository.getFullJob(owner.state.value.variantId)
        val provider = owner.dataProvider

        val jobLatitude = fullJob.latitude
        val jobLongitude = fullJob.longitude
        // Without a start time, default to three hours from now
        val timeslot = fullJob.startDatetime ?: (Clock.System.now() + 3.hours).toEpochMilliseconds()
        // A missing salary falls back to an amount of 50000.0, and the currency then stays null.
        val jobSalary = fullJob.salary?.amount ?: 50000.0
        val jobCurrency = fullJob.salary?.currency


        provider.isLoading.setStateValue(false)
        provider.isError.value = false
        provider.isReady.value = true

        // The flags are set before the data. The timeslot is in epoch milliseconds and is passed
        // as a Double.
        provider.locationData.value = FinalizeJobDetailsData(
            null,
            jobLatitude,
            jobLongitude,
            timeslot.toDouble(),
            jobSalary,
            jobCurrency
        )
    }
}
