/*
 * Serializable request declaring no properties; its serialized form therefore has no fields.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable class GroupedServiceChatRoomListRequest
