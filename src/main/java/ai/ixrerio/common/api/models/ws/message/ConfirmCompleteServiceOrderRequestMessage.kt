/*
 * Pairs a complete-service-order confirmation payload with its matching WebSocket action, so both
 * serialize together as one message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ConfirmCompleteServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * The action defaults to CONFIRM_COMPLETE_SERVICE_ORDER, and EncodeDefault makes sure it is still
 * encoded when left unchanged.
 */
@Serializable
data class ConfirmCompleteServiceOrderRequestMessage(
    val payload: ConfirmCompleteServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CONFIRM_COMPLETE_SERVICE_ORDER,
) : WebSocketMessage()
