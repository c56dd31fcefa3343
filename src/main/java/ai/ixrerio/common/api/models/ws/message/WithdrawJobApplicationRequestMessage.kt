/*
 * Pairs a withdraw-job-application request payload with its WebSocket action for serialization.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.WithdrawJobApplicationRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the action into encoded output even when it is left at its default.
 */
@Serializable
data class WithdrawJobApplicationRequestMessage(
    val payload: WithdrawJobApplicationRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.WITHDRAW_JOB_APPLICATION
) : WebSocketMessage()
