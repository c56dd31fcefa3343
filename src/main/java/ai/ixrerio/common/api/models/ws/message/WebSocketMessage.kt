package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.Serializable

/**
 * Base class for all ws messages.
 */
@Serializable(with = WebSocketMessageSerializer::class)
sealed class WebSocketMessage {
    /**
     * Read by WebSocketMessageSerializer to choose the concrete subclass on decode.
     */
    abstract val action: WebSocketAction
}
