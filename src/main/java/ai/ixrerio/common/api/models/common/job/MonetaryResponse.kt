/*
 * Serializable response value with the same amount and currency fields as MonetaryRequest.
 */
package ai.ixrerio.common.api.models.common.job

import kotlinx.serialization.Serializable

@Serializable
data class MonetaryResponse(
    val amount: Double,
    val currency: String,
)
