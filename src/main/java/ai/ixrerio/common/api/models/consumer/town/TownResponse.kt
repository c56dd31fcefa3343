/*
 * Serializable town payload: id, name, float coordinates and integer radius in meters.
 */
package ai.ixrerio.common.api.models.consumer.town

import kotlinx.serialization.Serializable

@Serializable
data class TownResponse(
    val id: Int,
    val name: String,
    val longitude: Float,
    val latitude: Float,
    val radiusInMeters: Int
)
