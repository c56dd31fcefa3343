/*
 * Serializable pairing of an image's integer id with its URL string.
 */
package ai.ixrerio.common.api.models.common.image

import kotlinx.serialization.Serializable

@Serializable
data class ImageResponse(
    val id: Int,
    val imageUrl: String
)
