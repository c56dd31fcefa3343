package tiles

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.category.ui.CategoryTile
import theme.AppColors

object SelectableTiles {
    /** A tile of a pick list: its picture (none for an empty URL) above its name, outlined when [selected]; a tap calls [onClick]. */
    @JvmStatic
    fun selectableTile(modifier: Modifier, imageUrl: String, name: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            CategoryTile(modifier.clickable(onClick = onClick), name, imageUrl.ifEmpty { null }, AppColors.primary, selected)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
