/*
 * Serializable request holding the final job terms for one chat room: timeslot, coordinates,
 * salary amount and currency.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class FinalizeJobDetailsRequest(
    val chatRoomId: String,
    val timeslot: Long,
    val longitude: Float,
    val latitude: Float,
    val salaryAmount: Double,
    val salaryCurrency: String,
)
