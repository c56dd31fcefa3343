/*
 * Holds two integer tallies, active and finished, as one value that kotlinx.serialization can
 * encode and decode.
 */
package ai.ixrerio.common.api.models.consumer.job

import kotlinx.serialization.Serializable

@Serializable
data class CreatedJobStatusCount(val activeCount: Int, val finishedCount: Int)
