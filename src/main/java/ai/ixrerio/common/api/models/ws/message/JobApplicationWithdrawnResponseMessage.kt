package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.JobApplicationWithdrawnResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * WebSocket response message for job application withdrawal.
 */
@Serializable
data class JobApplicationWithdrawnResponseMessage(
    val payload: JobApplicationWithdrawnResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.JOB_APPLICATION_WITHDRAWN
) : WebSocketMessage()
