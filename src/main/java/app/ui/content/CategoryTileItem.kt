/*
 * Draws one category tile for a given lazy-list index. Both the icon URL and the tint follow
 * iconType, and a click passes the tapped category to onClick.
 */
package app.ui.content

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.ui.CategoryTile
import app.home.state.CategoryType
import app.theme.JobIconTint
import app.theme.ServiceIconTint

class CategoryTileItem(
    val categories: List<CategoryResponse>,
    val onClick: (CategoryResponse) -> Unit,
    val iconType: CategoryType,
    val selected: CategoryResponse?
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // In ScreenMapper flag 0 the item count is categories.size, so every index passed here is
        // in range.
        val msg = categories[index]
        // Selection compares ids, not objects. When selected is null, the left side is null.
        CategoryTile(
            Modifier.t()
                .b(60.dp)
                .clickable { onClick(msg) },
            msg.name,
            when (iconType) {
                // A missing icon image gives a null URL through the safe calls, not an error.
                CategoryType.JOBS -> msg.jobIconImage?.imageUrl
                CategoryType.SERVICES -> msg.serviceIconImage?.imageUrl
            },
            when (iconType) {
                CategoryType.JOBS -> JobIconTint
                CategoryType.SERVICES -> ServiceIconTint
            },
            selected?.id == msg.id
        )
    }
}
