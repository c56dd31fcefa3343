/*
 * Serializable request that identifies only the chat room, by its ID, for arrival.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class IndicateArrivalRequest(val chatRoomId: String)
