/*
 * Serializable response data for a managed town: name, coordinates, radius in meters, creation
 * time and an optional update time.
 */
package ai.ixrerio.common.api.models.management.town

import kotlinx.serialization.Serializable

@Serializable
data class MgmtTownResponse(
    val id: Int,
    val name: String,
    val longitude: Float,
    val latitude: Float,
    val radiusInMeters: Int,
    val updatedAt: Long?,
    val createdAt: Long
)
