/*
 * Serializable payload sending one fixed position, as float longitude and latitude, to a chat
 * room.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ShareLocationRequest(
    val chatRoomId: String, val longitude: Float, val latitude: Float
)
