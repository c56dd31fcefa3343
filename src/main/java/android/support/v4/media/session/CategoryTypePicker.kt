@file:JvmMultifileClass
@file:JvmName("a_2")

package android.support.v4.media.session

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.CategoryItemState
import app.ui.compose.ScreenLambda2
import app.ui.content.CategoryTileItem

/**
 * Home's category type picker: a tab per type (the selected one marked; a tap hands its item to [onCategoryTypeClick]),
 * then the categories' tiles with the selected type's icons (a tap hands the category to [onCategoryClick]).
 */
@Composable
fun b(
    modifier: Modifier?,
    categoryTypes: List<CategoryItemState>,
    categories: List<CategoryResponse>,
    onCategoryTypeClick: (Any?) -> Unit,
    onCategoryClick: (Any?) -> Unit,
) {
    val selected = categoryTypes.firstOrNull { it.selected }
    Column(modifier ?: Modifier) {
        TabRow(selectedTabIndex = categoryTypes.indexOf(selected).coerceAtLeast(0)) {
            categoryTypes.forEach { item ->
                Tab(selected = item.selected, onClick = { onCategoryTypeClick(item) }, text = { Text(item.displayName) })
            }
        }
        if (selected != null) {
            val tiles = CategoryTileItem(categories, onCategoryClick, selected.categoryType, null)
            LazyRow(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(categories.size, key = { categories[it].id }) { index -> with(tiles) { invoke(index) } }
            }
        }
    }
}

/**
 * Categories in a row of tiles, [selected] marked, a tap handing one to [onSelect]: each tile is ScreenLambda2's kind 5
 * (ComposeRestartAction's kind 6 restarts the row).
 */
@Composable
fun j(modifier: Modifier, categories: List<*>, selected: CategoryResponse?, onSelect: Function1<*, *>) {
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(categories) { category -> ScreenLambda2(5, selected, onSelect).invoke(this, category, currentComposer, 0) }
    }
}
