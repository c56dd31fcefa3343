/*
 * Turns repository-derived snapshot state, built by ContentFlowBuilder, into a flow and feeds each
 * emission to a CategoryCollector that holds the categories and the selection callback.
 */
package app.catalog.ui

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.runtime.snapshotFlow
import app.category.ui.CategoryCollector
import app.category.ui.ContentFlowBuilder
import app.category.ui2.CategoryRepository
import kotlinx.coroutines.CoroutineScope

class SelectItemsCoroutine(
    private val repository: CategoryRepository,
    private val categories: List<CategoryResponse>,
    private val onSelected: (CategoryResponse) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A snapshot flow never completes on its own, so this call normally suspends until the
        // calling coroutine is cancelled.
        snapshotFlow(ContentFlowBuilder(repository, 2))
            .collect(CategoryCollector(1, categories, onSelected))
    }
}
