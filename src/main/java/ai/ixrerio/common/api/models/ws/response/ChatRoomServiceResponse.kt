/*
 * Serializable service summary whose activeServiceOrderId may be null.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
class ChatRoomServiceResponse(val id: String, val title: String, val activeServiceOrderId: String?)
