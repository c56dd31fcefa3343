/*
 * Holds the fields a client sends to create a service: text, category, address, optional
 * coordinates, a price range and image ids.
 */
package ai.ixrerio.common.api.models.consumer.service

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding with kotlinx.serialization needs every key, even the
 * nullable ones.
 */
@Serializable
data class CreateServiceRequest(
    val title: String,
    val description: String,
    val categoryId: Int,
    val address: String,
    val area: String,
    val longitude: Float?,
    val latitude: Float?,
    val minPrice: MonetaryRequest,
    val maxPrice: MonetaryRequest?,
    val imageIdList: List<Int>,
)
