/*
 * Wraps a complete-service-order request as a serializable WebSocket message with a defaulted
 * action.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CompleteServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * The action defaults to COMPLETE_SERVICE_ORDER and, through EncodeDefault, is written out
 * alongside the payload even when left unchanged.
 */
@Serializable
data class CompleteServiceOrderRequestMessage(
    val payload: CompleteServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.COMPLETE_SERVICE_ORDER,
): WebSocketMessage()
