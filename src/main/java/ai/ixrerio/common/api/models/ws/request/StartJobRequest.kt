/*
 * Serializable payload whose only field names the chat room this start request targets.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class StartJobRequest(val chatRoomId: String)
