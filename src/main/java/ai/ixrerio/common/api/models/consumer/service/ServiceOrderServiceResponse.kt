/*
 * Serializable service summary nested in ServiceOrderResponse, holding only id, title, first image
 * URL and creator id.
 */
package ai.ixrerio.common.api.models.consumer.service

import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderServiceResponse(
    val id: String,
    val title: String,
    val firstImageUrl: String,
    val createdById: String
)
