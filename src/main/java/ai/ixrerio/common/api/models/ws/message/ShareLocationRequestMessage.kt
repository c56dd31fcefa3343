/*
 * Pairs a location-share request payload with the SHARE_LOCATION action for WebSocket
 * serialization.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ShareLocationRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes action into the output even when it equals its default.
 */
@Serializable
data class ShareLocationRequestMessage(
    val payload: ShareLocationRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.SHARE_LOCATION
): WebSocketMessage()
