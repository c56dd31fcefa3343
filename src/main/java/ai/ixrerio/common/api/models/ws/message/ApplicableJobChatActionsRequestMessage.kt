/*
 * Pairs an ApplicableJobChatActionsRequest payload with an action tag that defaults to
 * GET_APPLICABLE_JOB_CHAT_ACTIONS, so it can be serialized as a WebSocketMessage.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ApplicableJobChatActionsRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes action even when it holds its default, which serialization would otherwise
 * be free to omit; the annotation is experimental, hence the opt-in.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ApplicableJobChatActionsRequestMessage(
    val payload: ApplicableJobChatActionsRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GET_APPLICABLE_JOB_CHAT_ACTIONS
) : WebSocketMessage()
