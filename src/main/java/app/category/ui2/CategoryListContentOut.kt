// Kinds 1 and else of CategoryListContent (app/category/ui2/CategoryListContent.kt), moved out unchanged; see the README
// for why they stay out of the build.
package app.category.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.util3.AppHelpers
import com.google.common.util.concurrent.q_2

@Composable
internal fun CategoryListContent.movedKinds(scope: LazyItemScope) {
        when (kind) {
            1 -> {
                // Reading value once gives every argument below the same state snapshot; this
                // local shadows the property.
                val categoryState = categoryState.value
                AppHelpers.renderServicesSection(services = categoryState.services,
                    onServiceClick = remember(host) {
                        CategoryClickHandler(host, 3)
                    },

                    categories = categoryState.categories,
                    selectedCategory = categoryState.selectedServiceCategory,
                    onCategoryClick = remember(host) {
                        CategoryClickHandler(host, 4)
                    },
                    onMore = remember(host) {
                        SingleValueRule(host, 0)
                    }

                )
            }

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
