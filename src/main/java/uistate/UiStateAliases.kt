package uistate

// The app's screen states under the names the email verification state uses.

typealias UiState = app.common.UiState
