package F0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One category chip of the filter screen; selected marks whether the filter applies it. */
@Serializable
@SerialName("ai.ixrerio.common.app.flow.filter.state.Category")
data class Category(
    val id: Int,
    val name: String,
    val selected: Boolean,
)

/** The serializer ServicesFilter lists for its categories. */
val CategorySerializer: KSerializer<Category> = Category.serializer()
