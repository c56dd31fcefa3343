/*
 * A serializable payload carrying only the chat room identifier, encoded with
 * kotlinx.serialization.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelJobRequest(
    val chatRoomId: String,
)
