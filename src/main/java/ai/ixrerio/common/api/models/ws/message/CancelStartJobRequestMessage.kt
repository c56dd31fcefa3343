/*
 * Wraps a cancel-start-job request with its default WebSocket action for serialization.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelStartJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Action overrides the base message's property and, through EncodeDefault, is serialized even when
 * left defaulted.
 */
@Serializable
data class CancelStartJobRequestMessage(
    val payload: CancelStartJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CANCEL_START_JOB
) : WebSocketMessage()
