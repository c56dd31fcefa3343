package app.matches

import ai.ixrerio.navigation.NavigationController
import bottombar.BottomBar

/** Sets what a tap on the already selected bottom bar tab does while the matches list shows. */
internal fun NavigationController.setOnReselect(action: () -> Unit) {
    BottomBar.onReselect = action
}
