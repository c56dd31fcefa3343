/*
 * Wraps a CancelCancelServiceOrderRequest payload as a WebSocketMessage whose action defaults to
 * CANCEL_CANCEL_SERVICE_ORDER.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelCancelServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class CancelCancelServiceOrderRequestMessage(
    val payload: CancelCancelServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_CANCEL_SERVICE_ORDER,
) : WebSocketMessage()
