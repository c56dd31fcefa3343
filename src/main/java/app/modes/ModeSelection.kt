package app.modes

import ai.ixrerio.navigation.AppState
import bottombar.BottomBar
import bottombar.BottomItem

/** What a screen sets when it switches the app's mode (the bottom bar's tab and visibility). */
class ModeSelection(var enabled: Boolean, var mode: BottomItem)

/** The current mode, to change and publish. */
@Suppress("UNUSED_PARAMETER")
fun modeSelection(state: AppState): ModeSelection =
    BottomBar.state.value.let { ModeSelection(it.isVisible, it.selectedItem) }
