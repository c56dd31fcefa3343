package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow

/** A navigator whose back handling and enabled state a busy flow takes over. */
interface StateNavigator {
    val state: MutableStateFlow<app.navigation.state.NavigationState>

    fun setBackHandler(handler: () -> Unit)
}
