/*
 * Serializable data holder for four required string fields; decoding fails if any field is
 * missing.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderAcceptedForCustomerResponse(
    val serviceId: String,
    val serviceOrderId: String,
    val chatRoomId: String,
    val serviceTitle: String,
)
