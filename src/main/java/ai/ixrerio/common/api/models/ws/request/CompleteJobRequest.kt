/*
 * Serializable request carrying a chat room id and a float rating.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CompleteJobRequest(
    val chatRoomId: String,
    val rating: Float,
)
