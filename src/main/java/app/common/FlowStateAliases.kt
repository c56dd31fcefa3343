package app.common

/** A flow's state as the flows log it. */
typealias FlowState = UiState

/** The load statuses a screen's state starts with (its [ScreenState]s). */
object LoadStatus {
    @JvmField
    val Default: ScreenState = ScreenState.Default
}
