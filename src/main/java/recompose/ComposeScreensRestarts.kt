package recompose

/** The restart block of ComposeScreens.ClickableCard: the first commit's ComposeRestartAction, its kind 8. */
typealias CardRestart = app.ui.compose.ComposeRestartAction

/** The restart block of ComposeScreens.SignInForm: the first commit's ScreenContentAction, its kind 1. */
typealias SignInRestart = app.ui.compose.ScreenContentAction
