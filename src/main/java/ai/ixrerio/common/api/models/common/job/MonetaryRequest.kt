/*
 * Serializable request value carrying a Double amount and a currency string.
 */
package ai.ixrerio.common.api.models.common.job

import kotlinx.serialization.Serializable

@Serializable
data class MonetaryRequest(
    val amount: Double,
    val currency: String,
)
