/*
 * Serializable request body for deleting a service, whose only field, reason, may be null.
 */
package ai.ixrerio.common.api.models.management.service

import kotlinx.serialization.Serializable

@Serializable
data class MgmtDeleteServiceRequest(
    val reason: String?,
)
