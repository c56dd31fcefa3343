package recompose

/** The restart block of ComposeScreens.ClickableCard: ComposeRestartAction, its kind 8. */
typealias CardRestart = app.ui.compose.ComposeRestartAction

/** The restart block of ComposeScreens.SignInForm: ScreenContentAction, its kind 1. */
typealias SignInRestart = app.ui.compose.ScreenContentAction
