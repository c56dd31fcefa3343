package uistate

/** The app's screen status (app.common.ScreenState) under the name some states import. */
typealias ScreenState = app.common.ScreenState
