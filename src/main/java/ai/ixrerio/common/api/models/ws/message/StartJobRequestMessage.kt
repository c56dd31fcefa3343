/*
 * Pairs a job-start request payload with the START_JOB action for WebSocket serialization.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.StartJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Leaving action unset still writes START_JOB into the encoded output.
 */
@Serializable
data class StartJobRequestMessage(
    val payload: StartJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.START_JOB
): WebSocketMessage()
