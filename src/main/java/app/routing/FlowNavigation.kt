package app.routing

import ai.ixrerio.navigation.NavigationController
import app.exitflow.ExitAction

/** Carries out a flow's navigation action on its navigator: [ExitAction] goes back to where the flow was opened. */
fun navigateTo(navigator: Any, action: ExitAction) = (navigator as NavigationController).navigateBack()
