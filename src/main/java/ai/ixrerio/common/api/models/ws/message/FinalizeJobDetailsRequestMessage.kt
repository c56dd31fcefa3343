/*
 * Wraps a FinalizeJobDetailsRequest payload in a WebSocket message tagged with the
 * FINALIZE_JOB_DETAILS action.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.FinalizeJobDetailsRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the default action as well, so the serialized form keeps the action field.
 */
@Serializable
data class FinalizeJobDetailsRequestMessage(
    val payload: FinalizeJobDetailsRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.FINALIZE_JOB_DETAILS,
) : WebSocketMessage()
