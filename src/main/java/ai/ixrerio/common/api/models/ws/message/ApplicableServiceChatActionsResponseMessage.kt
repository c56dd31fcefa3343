package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ApplicableServiceChatActionsResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Socket message for [ApplicableServiceChatActionsResponse].
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ApplicableServiceChatActionsResponseMessage(
    val payload: ApplicableServiceChatActionsResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.APPLICABLE_SERVICE_CHAT_ACTIONS,
) : WebSocketMessage()
