package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.DenyCancelServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Deny cancel service order request message.
 *
 * @property payload The payload content
 * @property action Defaults to [WebSocketAction.DENY_CANCEL_SERVICE_ORDER]; always encoded
 */
@Serializable
data class DenyCancelServiceOrderRequestMessage(
    val payload: DenyCancelServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.DENY_CANCEL_SERVICE_ORDER,
) : WebSocketMessage()
