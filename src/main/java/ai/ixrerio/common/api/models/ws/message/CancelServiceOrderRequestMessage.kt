/*
 * Pairs a cancel-service-order request payload with its WebSocket action so both serialize
 * together as one message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes action even at its default; Json's default settings would otherwise leave
 * it out.
 */
@Serializable
data class CancelServiceOrderRequestMessage(
    val payload: CancelServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_SERVICE_ORDER
) : WebSocketMessage() {
}
