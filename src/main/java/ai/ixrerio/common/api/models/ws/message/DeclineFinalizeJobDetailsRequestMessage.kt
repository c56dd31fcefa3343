/*
 * Pairs a DeclineFinalizeJobDetailsRequest payload with the DECLINE_FINALIZE_JOB_DETAILS action to
 * form one WebSocket message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.DeclineFinalizeJobDetailsRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, a Json instance left at default settings would leave action out, because
 * it equals its default.
 */
@Serializable
data class DeclineFinalizeJobDetailsRequestMessage(
    val payload: DeclineFinalizeJobDetailsRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.DECLINE_FINALIZE_JOB_DETAILS
) : WebSocketMessage()
