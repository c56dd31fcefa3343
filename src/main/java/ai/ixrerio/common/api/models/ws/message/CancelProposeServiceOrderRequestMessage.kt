/*
 * Carries a CancelProposeServiceOrderRequest payload as a WebSocketMessage whose action defaults
 * to CANCEL_PROPOSE_SERVICE_ORDER.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelProposeServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class CancelProposeServiceOrderRequestMessage(
    val payload: CancelProposeServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_PROPOSE_SERVICE_ORDER,
) : WebSocketMessage()
