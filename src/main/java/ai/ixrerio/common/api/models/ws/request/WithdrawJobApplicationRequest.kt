/*
 * Serializable payload carrying only the ID of the job to withdraw from.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawJobApplicationRequest(
    val jobId: String,
)
