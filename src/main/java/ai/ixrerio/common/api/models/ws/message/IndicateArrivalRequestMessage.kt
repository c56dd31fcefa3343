package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.IndicateArrivalRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * WebSocket message for client to request arrival indication.
 */
@Serializable
data class IndicateArrivalRequestMessage(
    val payload: IndicateArrivalRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.INDICATE_ARRIVAL
) : WebSocketMessage()
