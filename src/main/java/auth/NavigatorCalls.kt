package auth

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NavigationController

// The navigation calls the login and menu flows make on the app's navigation controller.

fun NavigationController.clearBackStack() = clearHistory()

fun NavigationController.push(destination: Destination, clearBackStack: Boolean) = navigate(destination, clearBackStack)

fun NavigationController.replaceWith(destination: Destination) = navigate(destination, true)

/** A step inside a flow keeps the destination; the step reports itself. */
fun NavigationController.pushStep(step: NavigationStep) = step.invoke()
