/*
 * Wraps a job application's status alone in a kotlinx-serializable response body.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.enums.JobApplicationStatus
import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationStatusResponse(
    val status: JobApplicationStatus
)
