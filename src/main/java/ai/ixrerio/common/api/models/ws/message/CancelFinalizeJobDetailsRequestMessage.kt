/*
 * Wraps a CancelFinalizeJobDetailsRequest payload in a WebSocketMessage tagged
 * CANCEL_FINALIZE_JOB_DETAILS by default.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelFinalizeJobDetailsRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class CancelFinalizeJobDetailsRequestMessage(
    val payload: CancelFinalizeJobDetailsRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_FINALIZE_JOB_DETAILS,
) : WebSocketMessage()
