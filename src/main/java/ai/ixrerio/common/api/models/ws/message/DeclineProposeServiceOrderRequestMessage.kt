/*
 * Pairs a DeclineProposeServiceOrderRequest payload with the DECLINE_PROPOSE_SERVICE_ORDER action
 * to form one WebSocket message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.DeclineProposeServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Callers usually pass only payload, and EncodeDefault still puts the default action into the
 * encoded message.
 */
@Serializable
data class DeclineProposeServiceOrderRequestMessage(
    val payload: DeclineProposeServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.DECLINE_PROPOSE_SERVICE_ORDER,
) : WebSocketMessage()
