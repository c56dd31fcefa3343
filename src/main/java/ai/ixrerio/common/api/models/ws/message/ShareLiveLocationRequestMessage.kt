/*
 * Pairs a live location share request with the SHARE_LIVE_LOCATION action as one serializable
 * message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ShareLiveLocationRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Callers pass only payload; action takes its default yet is still encoded.
 */
@Serializable
data class ShareLiveLocationRequestMessage(
    val payload: ShareLiveLocationRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.SHARE_LIVE_LOCATION
) : WebSocketMessage()
