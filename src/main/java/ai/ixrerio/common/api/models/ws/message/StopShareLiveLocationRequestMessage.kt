/*
 * Carries a StopShareLiveLocationRequest payload as a websocket message tagged
 * STOP_SHARE_LIVE_LOCATION.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.StopShareLiveLocationRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class StopShareLiveLocationRequestMessage(
    val payload: StopShareLiveLocationRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.STOP_SHARE_LIVE_LOCATION,
) : WebSocketMessage()
