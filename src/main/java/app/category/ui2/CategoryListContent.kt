/*
 * Builds home screen lazy-list items from the HomeScreenState held in a Compose State, choosing
 * content by kind: 0 gives the category header, 1 the services section, and anything else the jobs
 * section. Reading categoryState.value during composition makes the item recompose when the state
 * changes. Click callbacks are CategoryClickHandler or SingleValueRule instances chosen by kind.
 * Each is kept in remember(host), so one instance survives recompositions for the same host.
 */
package app.category.ui2

import android.support.v4.media.session.b
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home.state.HomeScreenState
import app.theme.ColorSpec
import app.theme.ShapeSpec
import app.ui.CategoryItemState
import app.util2.MessageList
import app.util3.AppHelpers
import com.google.common.util.concurrent.q_2

class CategoryListContent(
    private val categoryState: State<HomeScreenState>,
    private val host: CategoryHost,
    private val kind: Int
) {
    @Composable
    fun LazyItemScope.invoke() {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = ColorSpec.background,
                            shape = ShapeSpec.background,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    MessageList(null, categoryState.value.promoImages, null)
                    // Builds one chip state per category type, with selected true only for the
                    // type equal to selectedCategoryType. For types JOBS and SERVICES with
                    // SERVICES selected, only the second item is selected.
                    val categoryItems = categoryState.value.categoryTypes.map {
                        CategoryItemState(
                            categoryType = it,
                            displayName = it.label,
                            selected = categoryState.value.selectedCategoryType == it
                        )
                    }
                    val subCategories = categoryState.value.categories
                    // Kind 0 handles category type clicks and kind 1 handles category clicks,
                    // which track analytics and navigate according to the selected type.
                    val onCategoryTypeClick = remember(host) {
                        CategoryClickHandler(host, 0)
                    }
                    val onCategoryClick = remember(host) {
                        CategoryClickHandler(host, 1)
                    }
                    b(
                        null,
                        categoryItems,
                        subCategories,
                        onCategoryTypeClick,
                        onCategoryClick
                    )
                }
            }


            1 -> {
                // Takes one snapshot of the state value, so every argument below comes from the
                // same HomeScreenState.
                val categoryState = categoryState.value
                AppHelpers.renderServicesSection(items = categoryState.services,
                    onSelectService = remember(host) {
                        CategoryClickHandler(host, 3)
                    },

                    services = categoryState.categories,
                    selectedService = categoryState.selectedServiceCategory,
                    onSelectService2 = remember(host) {
                        CategoryClickHandler(host, 4)
                    },
                    onViewAll = remember(host) {
                        SingleValueRule(host, 0)
                    }

                )
            }

            else -> {
                // Follows the same pattern for jobs: kind 5 opens job details, kind 6 selects a
                // job category, and SingleValueRule with 1 backs the last callback.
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
}
