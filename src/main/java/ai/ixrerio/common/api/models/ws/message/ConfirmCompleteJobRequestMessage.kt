/*
 * Pairs a job-completion confirmation payload with its matching WebSocket action, so both
 * serialize together as one message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ConfirmCompleteJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, a format that skips default values would omit action, leaving the payload
 * untagged.
 */
@Serializable
data class ConfirmCompleteJobRequestMessage(
    val payload: ConfirmCompleteJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CONFIRM_COMPLETE_JOB,
) : WebSocketMessage()
