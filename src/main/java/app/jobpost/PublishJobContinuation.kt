/*
 * Publishes the job-post draft. It logs the attempt, validates a snapshot of the state in four
 * groups, builds a CreateJobRequest from it and sends it with the flow's JobApi. Only after
 * createJob returns does it log completion, navigate to the completion destination and apply a
 * final state update. If the send throws, none of those later steps run.
 */
package app.jobpost

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.enums.TimeConstraintType
import app.collections.mapToList
import app.data.JobApi
import app.destinations.CompletionDestination
import app.functions.IndexedFunction
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.validation.validateDetails
import app.jobpost.validation.validateLocation
import app.jobpost.validation.validatePricing
import app.jobpost.validation.validateSchedule
import ai.ixrerio.navigation.NavigationController as Navigator
import app.navigation.actions.navigateTo
import co.touchlab.kermit.Logger
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

internal class PublishJobContinuation(
    private val flow: CreationFlow
) {
    suspend fun run() {
        flow.logEvent("PublishJob")
        // A single snapshot. State changes made while this coroutine suspends are not part of the
        // request.
        val s = flow.state.value as JobPostCreationStateV2

        s.validateDetails()
        s.validateSchedule()
        s.validateLocation()
        s.validatePricing()

        // Throws NullPointerException when the address, or below its area, is null.
        val address = s.address!!
        val request = CreateJobRequest(
            s.titleValue,
            s.descriptionValue,
            s.addressValue,
            address.area!!,
            address.coordinates?.let { c -> c.longitude.toFloat() },
            address.coordinates?.let { c -> c.latitude.toFloat() },
            s.budgetType,
            // Amounts are always sent in IDR
            s.budgetAmountValue.takeIf { it.isNotEmpty() }?.toDoubleOrNull()?.let {
                // Blank or unparsable budget text sends no amount. "150000" becomes 150000.0 IDR.
                MonetaryRequest(it, "IDR")
            },
            s.genderPreference,
            s.timeConstraintType,
            when (s.timeConstraintType) {
                // The date and start time are read as UTC wall time, so 08:30 becomes the epoch
                // millis of 08:30 UTC. A null date sends no start. A set date with a null start
                // time throws.
                TimeConstraintType.DATE -> {
                    s.date?.let { date ->
                        LocalDateTime(date, s.startTime!!)
                            .toInstant(TimeZone.UTC)
                            .toEpochMilliseconds()
                    }
                }
                // Flexible and ASAP jobs send no start instant.
                TimeConstraintType.FLEXIBLE -> null
                TimeConstraintType.ASAP -> null
            },
            when (s.timeConstraintType) {
                TimeConstraintType.DATE -> {
                    // Calculate daily duration in ms
                    s.endTime?.let { end ->
                        val start = s.startTime!!
                        // For example, start 08:30 gives 510 min and end 12:00 gives 720 min, a
                        // 210 min span sent as 12,600,000 ms.
                        val totalStartMins = start.hour * 60 + start.minute
                        val totalEndMins = end.hour * 60 + end.minute
                        val durationMins = totalEndMins - totalStartMins
                        durationMins * 60 * 1000L
                    }
                }

                TimeConstraintType.FLEXIBLE -> {
                    // A zero duration is treated as unset and sent as null. Other values are
                    // widened to Long unchanged.
                    s.duration?.let { duration -> duration.takeIf { it != 0 }?.toLong() }
                }

                TimeConstraintType.ASAP -> {
                    s.duration?.let { duration -> duration.takeIf { it != 0 }?.toLong() }
                }
            },
            s.selectedService!!.id,
            mapToList(s.images, IndexedFunction(12))
        )
        // Log the job creation request for debugging
        (flow.logger as Logger).d { "Creating job: $request" }
        (flow.jobApi as JobApi).createJob(request)
        // Reached only after createJob returned without throwing.
        flow.logEvent("CompleteFlow")
        navigateTo(flow.navigator.value as Navigator, CompletionDestination())
        flow.updateState(IndexedFunction(7))
    }
}
