/*
 * Pairs a live-location-sharing start request with the START_SHARE_LIVE_LOCATION action for
 * WebSocket serialization.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.StartShareLiveLocationRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, kotlinx.serialization would omit this default action unless the format
 * enables encoding defaults.
 */
@Serializable
data class StartShareLiveLocationRequestMessage(
    val payload: StartShareLiveLocationRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.START_SHARE_LIVE_LOCATION
): WebSocketMessage()
