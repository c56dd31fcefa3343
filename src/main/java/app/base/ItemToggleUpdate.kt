package app.base

import F0.CategoryChip
import F0.FilterState

class ItemToggleUpdate(val proxy: CategoryChip, val mode: Int) : (Any) -> Any {
    override fun invoke(changed: Any): Any {
        // Mode 0 maps a FilterState's chips through mode 1; mode 1 flips selected on chips whose id
        // matches, so chips sharing an id all toggle.
        return when (mode) {
            0 -> {
                (changed as FilterState).copy(categories = changed.categories.map { ItemToggleUpdate(proxy, 1)(it) as CategoryChip })
            }

            else -> {
                (changed as CategoryChip).run {
                    if (id == proxy.id) {
                        copy(selected = !selected)
                    } else {
                        changed
                    }
                }
            }
        }
    }
}
