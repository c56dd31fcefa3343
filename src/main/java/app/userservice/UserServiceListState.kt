/*
 * Immutable state for the user service list screen, where tab clicks go back through onTabClicked.
 */
package app.userservice

import common.ScreenState
import common.UiState
import app.home.state.CategoryType

data class UserServiceListState(
    override val screenState: ScreenState,
    val tabs: List<Int>,
    val selectedTab: CategoryType,
    val onTabClicked: (Int) -> Unit,
    val filters: List<UserServiceListFilter>,
    val selectedFilter: UserServiceListFilter?,
    val items: List<JobApplicationItem>
) : UiState
