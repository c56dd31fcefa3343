/*
 * Serializable WebSocketMessage that sends an ApplicableServiceChatActionsRequest payload, with
 * action defaulting to GET_APPLICABLE_SERVICE_CHAT_ACTIONS.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ApplicableServiceChatActionsRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, a serializer set to skip defaults would drop action and send no tag; the
 * annotation is experimental, so it needs this opt-in.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ApplicableServiceChatActionsRequestMessage(
    val payload: ApplicableServiceChatActionsRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GET_APPLICABLE_SERVICE_CHAT_ACTIONS
) : WebSocketMessage()
