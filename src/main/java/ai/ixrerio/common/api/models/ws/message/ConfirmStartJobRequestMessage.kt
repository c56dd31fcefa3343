/*
 * Pairs a ConfirmStartJobRequest payload with the CONFIRM_START_JOB action to form one WebSocket
 * message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ConfirmStartJobRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault makes the serializer write action even when it keeps its default value.
 */
@Serializable
data class ConfirmStartJobRequestMessage(
    val payload: ConfirmStartJobRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CONFIRM_START_JOB,
) : WebSocketMessage()
