package ui

/** A screen's state (app.common.UiState) under the name some states import. */
typealias UiState = app.common.UiState
