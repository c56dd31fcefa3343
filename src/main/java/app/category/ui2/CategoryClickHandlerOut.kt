// Kind 0 of CategoryClickHandler (app/category/ui2/CategoryClickHandler.kt), moved out unchanged; see the README for why
// it stays out of the build.
package app.category.ui2

import app.analytics.trackAction
import app.jobs.StateUpdateLambda
import app.ui.CategoryItemState

internal fun CategoryClickHandler.movedKinds(interactive: Any?) {
        when (kind) {
            0 -> {
                val item = interactive as CategoryItemState
                with(host.viewModel) {
                    trackAction(analytics, scope, "CategoryTypeClicked")
                    updateState(StateUpdateLambda(item.categoryType, 16))
                }
            }
        }
}
