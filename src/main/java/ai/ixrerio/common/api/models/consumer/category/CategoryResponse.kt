/*
 * Holds one category decoded from a consumer API response, including three separate images.
 */
package ai.ixrerio.common.api.models.consumer.category

import ai.ixrerio.common.api.models.common.image.ImageResponse
import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so decoding fails unless all five fields are present.
 */
@Serializable
data class CategoryResponse (
    val id: Int,
    val name: String,
    val image: ImageResponse,
    val jobIconImage: ImageResponse,
    val serviceIconImage: ImageResponse
)
