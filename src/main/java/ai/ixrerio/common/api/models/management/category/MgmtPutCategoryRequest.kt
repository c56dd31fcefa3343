/*
 * Holds a category payload that kotlinx.serialization can encode and decode, with a nullable id
 * and one nested translation object per map key.
 */
package ai.ixrerio.common.api.models.management.category

import kotlinx.serialization.Serializable

@Serializable
data class MgmtPutCategoryRequest(
    val id: Int?,
    val name: String,
    val imageId: Int,
    val jobIconImageId: Int,
    val serviceIconImageId: Int,
    val translationMap: Map<String, MgmtPutCategoryTranslationRequest>,
)
