/*
 * Serializable live location update that ties a chat message id to worker and boss coordinates.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

/**
 * Any of the four coordinates may be null.
 */
@Serializable
data class ChatActionShareLiveLocationUpdateResponse(
    val chatMessageId: Int,
    val workerLongitude: Float?,
    val workerLatitude: Float?,
    val bossLongitude: Float?,
    val bossLatitude: Float?
)
