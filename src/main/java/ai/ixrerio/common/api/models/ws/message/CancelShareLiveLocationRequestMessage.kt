/*
 * Carries a cancel-share-live-location request as a WebSocket message, tagging the payload with
 * the action that names it.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelShareLiveLocationRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Construction may omit action, yet EncodeDefault still emits its CANCEL_SHARE_LIVE_LOCATION
 * default in the serialized form.
 */
@Serializable
data class CancelShareLiveLocationRequestMessage(
    val payload: CancelShareLiveLocationRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_SHARE_LIVE_LOCATION
) : WebSocketMessage()
