/*
 * Serializable holder of three worker counts for one job: accepted, denied and applied.
 */
package ai.ixrerio.common.api.models.consumer.job

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationCountResponse(val acceptedWorkerCount: Int, val deniedWorkerCount: Int, val appliedWorkerCount: Int)
