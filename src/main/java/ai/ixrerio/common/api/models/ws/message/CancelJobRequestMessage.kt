/*
 * Pairs a CancelJobRequest payload with the CANCEL_JOB action as a WebSocketMessage.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.CancelJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class CancelJobRequestMessage(val payload: CancelJobRequest, @EncodeDefault override val action: WebSocketAction = WebSocketAction.CANCEL_JOB) : WebSocketMessage()
