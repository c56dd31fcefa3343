/*
 * Serializable WebSocketMessage that carries an ApplicableJobChatActionsResponse, tagged
 * APPLICABLE_JOB_CHAT_ACTIONS unless another action is passed in.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ApplicableJobChatActionsResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in covers EncodeDefault, which keeps the default action in the encoded output so the
 * receiver still sees the tag.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ApplicableJobChatActionsResponseMessage(
    val payload: ApplicableJobChatActionsResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.APPLICABLE_JOB_CHAT_ACTIONS
) : WebSocketMessage()
