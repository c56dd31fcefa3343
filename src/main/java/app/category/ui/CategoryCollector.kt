package app.category.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears what a list's scroll effect emits (kind 1: how many items follow the last one shown, as
 * [ContentFlowBuilder] reads it) and hands [onShown] the one of [items] the list shows last; [items] are the list's
 * last items.
 */
class CategoryCollector<T>(private val kind: Int, private val items: List<T>, private val onShown: (T) -> Unit) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value == null) return
        val index = items.size - 1 - value
        if (index in items.indices) onShown(items[index])
    }
}
