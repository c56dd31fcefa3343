/*
 * Routes three category-screen actions to the view model reached through the chip. Kind 0 toggles
 * the category filter and reloads. Kind 1 sends an open event for a post. Any other kind launches
 * a coroutine with the post's position in the list.
 */
package app.category.ui

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import F0.CategoryChip
import coroutine.CoroutineLaunchKt
import filter.CategoryFilter
import filter.FilterStore
import F0.JobFilter
import flow.ItemIndexCoroutine
import itemevent.ItemId
import itemevent.OpenItemEvent
import app.job.JobScreenKt
import joblist.JobPostListState
import postlist.UserJobPostListItem

class CategoryActionHandler(
    val viewModel: CategoryChip,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val category = value as CategoryResponse
                val viewModel = viewModel.viewModel
                val store = viewModel.filterStore.value as FilterStore
                // A missing filter starts from a default JobFilter, so the store always receives a
                // complete filter.
                val filter = viewModel.filter ?: JobFilter()
                // Selecting the already selected category clears the category filter
                val categories =
                    if (category == (viewModel.categoryState.value as JobPostListState).selectedCategory) {
                        emptyList()
                    } else {
                        // Otherwise the filter holds only this one category, flagged true,
                        // replacing any earlier selection.
                        listOf(CategoryFilter(category.name, category.id, true))
                    }
                store.update(JobFilter.withCategories(filter, categories))
                viewModel.reload()
            }
            1 -> {
                val item = value as UserJobPostListItem
                val viewModel = viewModel.viewModel
                val events = viewModel.events()
                JobScreenKt.send(events, OpenItemEvent(ItemId(item.id)))
            }
            else -> {
                val item = value as UserJobPostListItem
                val viewModel = viewModel.viewModel
                // indexOf gives -1 when the post is not in the current content, and that -1
                // reaches the coroutine unchanged.
                val index = (viewModel.listState.value as JobPostListState).content.items.indexOf(item)
                CoroutineLaunchKt.launch(viewModel.scope, null, null, ItemIndexCoroutine(viewModel, index, null), 3)
            }
        }
    }
}
