/*
 * Serializable request body carrying an optional description, minimum and maximum prices, and a
 * list of image ids; every field is nullable.
 */
package ai.ixrerio.common.api.models.consumer.service

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import kotlinx.serialization.Serializable

@Serializable
data class PatchServiceRequest(
    val description: String?,
    val minPrice: MonetaryRequest?,
    val maxPrice: MonetaryRequest?,
    val imageIdList: List<Int>?
)
