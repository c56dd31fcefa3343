/*
 * Renders one list row as a composable with two arguments, picking one of three layouts by
 * contentKind and casting the untyped source, handler and extra fields to what that layout needs.
 * Kind 0 draws a padded service card, kind 1 shows a selected item's content inside a host, and
 * any other kind draws a category chip. The casts only hold when the caller pairs each kind with
 * matching field types; a mismatch throws ClassCastException during composition.
 */
package app.catalog.ui

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.model.SelectedItem
import app.core2.CategoryChipItem
import app.core2.ProvideViewModelLocals
import app.services.ServicesListItem
import app.compose.wrappers.ServiceCard
import app.state.readBooleanState
import app.holder.ItemContentLambda
import app.ui.host.ContentHost
import layout.ThemeSpec

class CategoryListContent(
    private val source: Any?,
    private val handler: Any?,
    private val extra: Any?,
    private val contentKind: Int
) : @Composable (Any?, Any?) -> Unit {

    /**
     * Maps categories to source, onSelected to handler and selected to extra with kind 2, so
     * instances built this way always take the chip branch.
     */
    constructor(
        categories: List<CategoryResponse>,
        selected: CategoryResponse?,
        onSelected: (CategoryResponse) -> Unit
    ) : this(categories, onSelected, selected, 2)

    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (contentKind) {
            0 -> {
                // p2 is the row index into the service list; an index outside the list throws.
                val item = (source as List<ServicesListItem>)[p2 as Int]
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    ServiceCard(
                        modifier = Modifier.fillMaxWidth(),
                        service = item,
                        onClick = handler as (ServicesListItem) -> Unit,
                        onPosterClick = extra as (ServicesListItem) -> Unit
                    )
                }
            }
            1 -> {
                val host = p1 as ContentHost
                var item = p2 as SelectedItem?
                // Unless the flag is set, use the latest matching entry of the current list.
                if (!readBooleanState(handler as MutableState<Boolean>)) {
                    val target = item
                    // Matching uses equality and keeps the last hit: for the list [A, B, A2] with
                    // A2 == A, the item A becomes A2. If nothing matches, item is null and the row
                    // draws nothing.
                    item = (extra as State<List<SelectedItem>>).value.lastOrNull { target == it }
                }
                if (item != null) {
                    val current = item
                    ProvideViewModelLocals(current, source as ThemeSpec) {
                        ItemContentLambda(current, host)
                    }
                }
            }
            else -> {
                val cat = (source as List<CategoryResponse>)[p2 as Int]
                // A null selection leaves every chip unselected.
                val isSelected = cat == extra as CategoryResponse?
                val onSelected = handler as (CategoryResponse) -> Unit
                CategoryChipItem(
                    label = cat.name,
                    onClick = remember(onSelected, cat) { { onSelected(cat) } },
                    selected = isSelected)
            }
        }
    }
}
