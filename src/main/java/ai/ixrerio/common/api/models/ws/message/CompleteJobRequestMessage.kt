/*
 * Wraps a complete-job request payload as a WebSocket message tagged with the COMPLETE_JOB action.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CompleteJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, an action left at its default could be omitted from the serialized
 * output.
 */
@Serializable
data class CompleteJobRequestMessage(
    val payload: CompleteJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.COMPLETE_JOB,
): WebSocketMessage()
