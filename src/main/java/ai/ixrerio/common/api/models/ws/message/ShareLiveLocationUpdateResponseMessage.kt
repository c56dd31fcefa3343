/*
 * Carries a live location update response as a serializable WebSocket message tagged
 * SHARE_LIVE_LOCATION_UPDATE.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ChatActionShareLiveLocationUpdateResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, kotlinx serialization would leave action out here unless encodeDefaults
 * is enabled.
 */
@Serializable
data class ShareLiveLocationUpdateResponseMessage(
    val payload: ChatActionShareLiveLocationUpdateResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.SHARE_LIVE_LOCATION_UPDATE
) : WebSocketMessage()
