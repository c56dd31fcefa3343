package app.mode

import bottombar.BottomBarState
import bottombar.BottomItem

/** The app's mode: the bottom bar tab its home graph shows (Hiring for my job posts). */
typealias AppMode = BottomItem

/** The bar state for [mode], shown when [enabled]. */
fun AppModeState(mode: AppMode, enabled: Boolean): BottomBarState = BottomBarState(enabled, mode)
