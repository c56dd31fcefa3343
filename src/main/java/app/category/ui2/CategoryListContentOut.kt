// Kind else of CategoryListContent (app/category/ui2/CategoryListContent.kt), moved out unchanged; see the README
// for why it stays out of the build.
package app.category.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.common.util.concurrent.q_2

@Composable
internal fun CategoryListContent.movedKinds(scope: LazyItemScope) {
        when (kind) {
            else -> {
                // Read once, as in kind 1, so jobs, categories and the selection come from the
                // same state.
                val state = categoryState.value
                q_2.b(
                    null,
                    state.jobs,
                    remember(host) {
                        CategoryClickHandler(host, 5)
                    },
                    state.categories,
                    state.selectedJobCategory,
                    remember(host) {
                        CategoryClickHandler(host, 6)
                    },
                    remember(host) {
                        SingleValueRule(host, 1)
                    }

                )
            }
        }
}
