/*
 * Holds the state of one chat action as a serializable response: its required type, plus nullable
 * confirmation, cancellation, location, timeslot, salary, rating and service order fields.
 */
package ai.ixrerio.common.api.models.ws.response

import ai.ixrerio.common.enums.ChatActionType
import kotlinx.serialization.Serializable

/**
 * None of the properties has a default value, so with default Json settings every key must appear
 * when decoding, even if its value is null.
 */
@Serializable
data class ChatActionResponse(
    val chatActionType: ChatActionType,

    val workerConfirmed: Boolean?,
    val bossConfirmed: Boolean?,

    val workerConfirmedDatetime: Long?,
    val bossConfirmedDatetime: Long?,

    val canceledDatetime: Long?,
    val canceledById: String?,

    val longitude: Float?,
    val latitude: Float?,

    val workerLongitude: Float?,
    val workerLatitude: Float?,
    val workerLocationUpdatedAt: Long?,

    val bossLongitude: Float?,
    val bossLatitude: Float?,
    val bossLocationUpdatedAt: Long?,

    val timeslotDatetime: Long?,

    val salaryAmount: Double?,
    val salaryCurrency: String?,

    val workerRating: Float?,
    val bossRating: Float?,

    val serviceOrderId: String?,
)
