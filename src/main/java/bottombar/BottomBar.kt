package bottombar

import ai.ixrerio.navigation.AppState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The tabs of the home graph's bottom bar: [state.StateHolder], the name the Java callers give them. */
typealias BottomItem = state.StateHolder

/** Whether the bottom bar shows, and which tab is selected. */
data class BottomBarState(
    val isVisible: Boolean = false,
    val selectedItem: BottomItem = BottomItem.Home,
)

/** What a screen sets when it updates the bar. */
class BottomBarUpdate(var isVisible: Boolean, var selectedTab: BottomItem)

/** The bar's state, one for the app, as the screens of the home graph set it. */
object BottomBar {
    val mutableState = MutableStateFlow(BottomBarState())
    val state: StateFlow<BottomBarState> = mutableState

    /** What a tap on the already selected tab does, as the screen shown set it. */
    @Volatile
    var onReselect: (() -> Unit)? = null
}

/** Updates the bottom bar from the navigation state's holder. */
fun AppState.updateBottomBar(block: BottomBarUpdate.() -> Unit) {
    BottomBar.mutableState.update { current ->
        val update = BottomBarUpdate(current.isVisible, current.selectedItem).apply(block)
        current.copy(isVisible = update.isVisible, selectedItem = update.selectedTab)
    }
}

