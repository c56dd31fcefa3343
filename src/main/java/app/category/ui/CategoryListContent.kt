/*
 * Builds the category screen's lazy list, with fixed header and retry rows first and then one row
 * for each entry of items.
 */
package app.category.ui

import composable.ComposableLambdaInstance
import app.ui.compose.ScreenLambda
import lazylist.ListScope
import joblist.JobPostListState
import app.compose.wrappers.ItemCallbackList
import app.compose.wrappers.ItemSlot
import app.ui.ItemContent

class CategoryListContent(
    val items: List<*>,
    val state: JobPostListState,
    val onItemClick: Function1<*, *>,
    val onRetry: Function0<*>,
    val onSelect: Function1<*, *>,
) : (ListScope) -> Unit {
    override fun invoke(lazyListScope: ListScope) {
        // The first row gets the list state and the item-click callback; the third row gets
        // onRetry.
        ListScope.item(lazyListScope, ComposableLambdaInstance(1394761592, ScreenLambda(1, state, onItemClick), true))
        // Shared entries from CategoryListItems sit after the header row and after the retry row.
        ListScope.item(lazyListScope, CategoryListItems.afterHeader)
        ListScope.item(lazyListScope, ComposableLambdaInstance(-2076906320, ItemContent(2, onRetry), true))
        ListScope.item(lazyListScope, CategoryListItems.afterRetry)
        // Content type and row content both index the same items list, so lazy-list index i maps
        // to items[i].
        val contentType = ItemCallbackList(4, items)
        val itemContent = ItemSlot(3, items, onSelect)
        // One list entry per item, no keys
        lazyListScope.items(items.size, null, contentType, ComposableLambdaInstance(-632812321, itemContent, true))
    }
}
