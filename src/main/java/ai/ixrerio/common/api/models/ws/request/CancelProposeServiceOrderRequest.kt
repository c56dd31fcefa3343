/*
 * A serializable payload that pairs a string chat room id with an integer message id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelProposeServiceOrderRequest(
    val chatRoomId: String,
    val chatMessageId: Int
)
