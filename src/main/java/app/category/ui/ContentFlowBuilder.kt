package app.category.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * What a list's scroll effect watches through a snapshot flow (kinds 0 and 2): how many items the list holds after the
 * last one it shows, or null while it shows none.
 */
class ContentFlowBuilder(private val listState: LazyListState, private val kind: Int) : () -> Int? {
    override fun invoke(): Int? {
        val layout = listState.layoutInfo
        val last = layout.visibleItemsInfo.lastOrNull() ?: return null
        return layout.totalItemsCount - 1 - last.index
    }
}
