package app.ui.compose

/** A grid cell of the job post form (ScreenContentLambda kind 2's services grid): ScreenLambda2's kind 0, a service's tile. */
typealias ServiceRowLambda = ScreenLambda2
