/*
 * Wraps a DenyStartJobRequest payload in a WebSocket message tagged with the DENY_START_JOB
 * action.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.DenyStartJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault makes the serializer write action even when it still holds its default value.
 */
@Serializable
data class DenyStartJobRequestMessage(
    val payload: DenyStartJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.DENY_START_JOB,
) : WebSocketMessage()
