package flow

import app.common.ScreenState

// The app's screen states under the names the login and menu flows use.

typealias FlowState = app.common.UiState

/** The screen states a flow starts in. */
object DisplayMode {
    @JvmField
    val Default: ScreenState = ScreenState.Default
}
