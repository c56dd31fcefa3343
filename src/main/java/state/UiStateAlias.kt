package state

/** A screen's state (app.common.UiState, with its ScreenState) under the name some states import. */
typealias UiState = app.common.UiState
