/*
 * Serializable town-creation body: a name, float longitude and latitude, and an integer radius in
 * meters.
 */
package ai.ixrerio.common.api.models.management.town

import kotlinx.serialization.Serializable

@Serializable
data class MgmtCreateTownRequest(
    val name: String,
    val longitude: Float,
    val latitude: Float,
    val radiusInMeters: Int,
)
