package app.exitflow

/** The navigation action that leaves a flow for the screen it was opened from (app.routing.navigateTo). */
class ExitAction
