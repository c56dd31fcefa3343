package common

/** The app's UI state (app.common.UiState) under the name some states import. */
typealias UiState = app.common.UiState
