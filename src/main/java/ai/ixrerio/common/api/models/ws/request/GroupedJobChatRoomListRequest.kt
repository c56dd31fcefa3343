/*
 * Serializable request with no properties, so its encoded form carries no fields.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable class GroupedJobChatRoomListRequest
