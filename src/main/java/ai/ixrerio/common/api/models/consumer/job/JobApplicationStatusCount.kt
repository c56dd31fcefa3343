/*
 * Serializable pair of counts for job applications: applied and accepted.
 */
package ai.ixrerio.common.api.models.consumer.job

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationStatusCount(val appliedCount: Int, val acceptedCount: Int)
