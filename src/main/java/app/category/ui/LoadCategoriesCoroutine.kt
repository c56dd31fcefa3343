/*
 * Watches the list state through a snapshot flow and hands each emitted value to an observer
 * holding items and onNeedSelector; collect suspends while the calling coroutine stays active.
 */
package app.category.ui

import kotlinx.coroutines.CoroutineScope
import lazylist.ListState
import runtime.SnapshotFlows

suspend fun CoroutineScope.loadCategoriesCoroutine(
    categoryRepository: ListState,
    items: List<*>,
    onNeedSelector: Function1<*, *>,
) {
    SnapshotFlows.snapshotFlow(ContentFlowBuilder(categoryRepository, 0))
        .collect(OwnerLivecycleObserver(0, items, onNeedSelector))
}
