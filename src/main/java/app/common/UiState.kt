package app.common

/** A screen's state: every one carries its [ScreenState]. */
interface UiState {
    val screenState: ScreenState
}
