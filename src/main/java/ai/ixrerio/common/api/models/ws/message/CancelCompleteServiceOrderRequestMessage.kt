/*
 * Wraps a CancelCompleteServiceOrderRequest payload as a WebSocketMessage whose action defaults to
 * CANCEL_COMPLETE_SERVICE_ORDER.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelCompleteServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class CancelCompleteServiceOrderRequestMessage(
    val payload: CancelCompleteServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_COMPLETE_SERVICE_ORDER,
) : WebSocketMessage()
