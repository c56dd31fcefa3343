/*
 * Carries an ErrorResponse payload as a WebSocket message tagged with the ERROR action.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, an action left at its default could be dropped from the encoded output.
 */
@Serializable
data class ErrorResponseMessage(
    val payload: ErrorResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.ERROR,
) : WebSocketMessage()
