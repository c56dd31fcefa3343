package app.navigation.bar

import ai.ixrerio.navigation.NavigationController
import bottombar.BottomBar
import kotlinx.coroutines.flow.update

/** A tab of the home graph's bottom bar. */
typealias NavigationTab = bottombar.BottomItem

/** What a screen sets when it updates the bottom bar. */
class BarUpdate(var visible: Boolean, var tab: NavigationTab)

/** Updates the home graph's bottom bar (the same state as bottombar.updateBottomBar). */
fun NavigationController.updateBar(block: BarUpdate.() -> Unit) {
    BottomBar.mutableState.update { current ->
        val update = BarUpdate(current.isVisible, current.selectedItem).apply(block)
        current.copy(isVisible = update.visible, selectedItem = update.tab)
    }
}
