package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.DenyCompleteServiceOrderRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Deny complete service order request message.
 *
 * @property payload The payload content
 * @property action Defaults to [WebSocketAction.DENY_COMPLETE_SERVICE_ORDER]; always encoded
 */
@Serializable
data class DenyCompleteServiceOrderRequestMessage(
    val payload: DenyCompleteServiceOrderRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.DENY_COMPLETE_SERVICE_ORDER,
) : WebSocketMessage()
