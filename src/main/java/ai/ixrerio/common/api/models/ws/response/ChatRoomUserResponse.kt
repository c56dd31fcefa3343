/*
 * Serializable payload pairing one user's id with that user's UserType.
 */
package ai.ixrerio.common.api.models.ws.response

import ai.ixrerio.common.enums.UserType
import kotlinx.serialization.Serializable

@Serializable
class ChatRoomUserResponse(
    val userId: String,
    val userType: UserType
)
