/*
 * Serializable town-patch body with the same fields as town creation, every one nullable.
 */
package ai.ixrerio.common.api.models.management.town

import kotlinx.serialization.Serializable

@Serializable
data class MgmtPatchTownRequest(
    val name: String?,
    val longitude: Float?,
    val latitude: Float?,
    val radiusInMeters: Int?,
)
