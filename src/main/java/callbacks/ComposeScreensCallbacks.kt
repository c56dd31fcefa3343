package callbacks

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import dropdown.DropdownItem
import dropdown.DropdownItemState
import theme.AppTypography

/** The restart class of a dialog with a title, a dismiss and a content (kind 17: ComposeScreens.AlertDialog). */
typealias DialogRestart = app.compose.wrappers.SwitchUpdater

/** The restart block of ComposeScreens.ProfileCard (RecomposeBlock, kind 0). */
typealias ProfileCardRestart = app.compose.wrappers.RecomposeBlock

/** The profile card's list of the user's service categories: each one's name, a tap hands it to [onCategoryClicked]. */
class CategoryListContent(private val categories: List<*>, private val onCategoryClicked: Function1<*, *>) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(categories.size) { index ->
            val category = categories[index] as CategoryResponse
            Text(
                category.name,
                Modifier.clickable { (onCategoryClicked as (Any?) -> Any?).invoke(category) },
                style = AppTypography.body,
            )
        }
    }
}

/** Maps a profile's option (its label) to an unselected dropdown item; the kind tells which list. */
class ItemMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = DropdownItem(DropdownItemState.Unselected, item as String, item)
}
