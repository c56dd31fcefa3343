package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.DenyCompleteJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Deny complete job request message.
 *
 * @property payload The payload content
 * @property action Defaults to [WebSocketAction.DENY_COMPLETE_JOB]; always encoded
 */
@Serializable
data class DenyCompleteJobRequestMessage(
    val payload: DenyCompleteJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.DENY_COMPLETE_JOB,
) : WebSocketMessage()
