/*
 * Wraps an ErrorResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.common.ErrorResponse

data class ErrorReceived(
    val error: ErrorResponse
) : ChatRoomEvent()
