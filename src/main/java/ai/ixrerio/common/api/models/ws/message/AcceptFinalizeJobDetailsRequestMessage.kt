/*
 * Wraps an accept-finalize-job-details request as a serializable WebSocket message, with the
 * action field naming what the payload holds.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.AcceptFinalizeJobDetailsRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault keeps action in the output even when it equals its default, which kotlinx
 * serialization otherwise drops unless encodeDefaults is on.
 */
@Serializable
data class AcceptFinalizeJobDetailsRequestMessage(
    val payload: AcceptFinalizeJobDetailsRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.ACCEPT_FINALIZE_JOB_DETAILS
) : WebSocketMessage()
