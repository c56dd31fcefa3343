/*
 * Carries a single translated name, serializable by kotlinx.serialization as a value inside the
 * category's translation map.
 */
package ai.ixrerio.common.api.models.management.category

import kotlinx.serialization.Serializable

@Serializable
data class MgmtPutCategoryTranslationRequest(
    val name: String,
)
