/*
 * Wraps a CancelCompleteJobRequest payload as a WebSocketMessage whose action defaults to
 * CANCEL_COMPLETE_JOB.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelCompleteJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class CancelCompleteJobRequestMessage(
    val payload: CancelCompleteJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_COMPLETE_JOB,
) : WebSocketMessage()
