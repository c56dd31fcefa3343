/*
 * Has the same four required string fields as the customer variant, but is a separate serializable
 * type.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderAcceptedForWorkerResponse(
    val serviceId: String,
    val serviceOrderId: String,
    val chatRoomId: String,
    val serviceTitle: String,
)
