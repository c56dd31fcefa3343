/*
 * Acts as one of several callbacks, chosen by kind. Kind 0 fills a lazy list with a leading fixed
 * item, then one ItemSlot per category with ItemCallbackList as the content type, then a trailing
 * fixed item. Kinds 1 and 2 map a HomeScreenFilter back to the category with the same id and pass
 * it to onSelect. Any other kind maps a CategoryResponse to the CategoryFilterOption with the same
 * id.
 */
package app.compose.wrappers

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.filters.CategoryFilterOption
import app.home.state.HomeScreenFilter
import composable.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope

class CategoryRowAction(
    val kind: Int,
    val categories: List<*>,
    val onSelect: (Any?) -> Unit,
) : Function1<Any?, Unit> {
    /**
     * Defaults to kind 0, the list-building mode.
     */
    constructor(categories: List<*>, onSelect: (Any?) -> Unit) : this(0, categories, onSelect)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                scope.item(ComposableSingletons.firstLambda)
                val size = categories.size
                val contentType = ItemCallbackList(0, categories)
                val itemContent = ItemSlot(0, categories, onSelect)
                scope.items(size, null, contentType, ComposableLambda(-632812321, itemContent, true))
                scope.item(ComposableSingletons.secondLambda)
            }
            1 -> {
                val filter = value as HomeScreenFilter
                // first throws NoSuchElementException when no category shares the filter's id, and
                // the cast throws on elements of another type.
                onSelect(categories.first { (it as CategoryResponse).id == filter.id })
            }
            2 -> {
                val filter = value as HomeScreenFilter
                onSelect(categories.first { (it as CategoryResponse).id == filter.id })
            }
            else -> {
                val category = value as CategoryResponse
                onSelect(categories.first { (it as CategoryFilterOption).id == category.id })
            }
        }
    }
}
