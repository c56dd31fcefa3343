/*
 * Serializable request model holding one field, a message text.
 */
package ai.ixrerio.common.api.models.consumer.service

import kotlinx.serialization.Serializable

@Serializable
data class StartServiceChatRequest(
    val messageText: String
)
