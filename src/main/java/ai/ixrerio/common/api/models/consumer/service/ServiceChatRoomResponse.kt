/*
 * Serializable response that pairs a service id with a chat room id, both as non-null strings.
 */
package ai.ixrerio.common.api.models.consumer.service

import kotlinx.serialization.Serializable

@Serializable
data class ServiceChatRoomResponse(
    val serviceId: String,
    val chatRoomId: String
)
