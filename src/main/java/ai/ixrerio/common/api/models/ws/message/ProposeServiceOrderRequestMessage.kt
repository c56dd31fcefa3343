/*
 * Wraps a service order proposal request as a serializable WebSocket message tagged
 * PROPOSE_SERVICE_ORDER.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ProposeServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault forces action into the output even though it equals its default value.
 */
@Serializable
data class ProposeServiceOrderRequestMessage (
    val payload: ProposeServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.PROPOSE_SERVICE_ORDER
) : WebSocketMessage()
