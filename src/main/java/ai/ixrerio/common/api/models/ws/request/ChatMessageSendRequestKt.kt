/*
 * Public read-write extension property that reads and writes the request's internal metadata map
 * directly.
 */
@file:JvmName("ChatMessageSendRequestKt")

package ai.ixrerio.common.api.models.ws.request

import ai.ixrerio.common.enums.ChatMessageMetadataKey
import kotlinx.serialization.Serializable

@Serializable
var ChatMessageSendRequest.metadataMap: Map<ChatMessageMetadataKey, String>
    get() = _metadataMap
    set(value) { _metadataMap = value }
