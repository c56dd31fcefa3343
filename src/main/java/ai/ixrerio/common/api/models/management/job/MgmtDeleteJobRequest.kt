/*
 * Serializable request body carrying a job deletion's reason, which may be null.
 */
package ai.ixrerio.common.api.models.management.job

import kotlinx.serialization.Serializable

@Serializable
data class MgmtDeleteJobRequest(val reason: String?)
