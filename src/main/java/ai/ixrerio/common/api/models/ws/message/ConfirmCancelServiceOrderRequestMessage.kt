/*
 * Pairs a cancel-service-order confirmation payload with its matching WebSocket action, so both
 * serialize together as one message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ConfirmCancelServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes action into the serialized output even when it equals the default, so the
 * action name travels with the payload.
 */
@Serializable
data class ConfirmCancelServiceOrderRequestMessage(
    val payload: ConfirmCancelServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CONFIRM_CANCEL_SERVICE_ORDER,
) : WebSocketMessage()
