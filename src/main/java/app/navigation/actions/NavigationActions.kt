package app.navigation.actions

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NavigationController

/** Opens [destination] on top of the current one. */
fun navigateTo(navigator: NavigationController, destination: Destination) = navigator.navigate(destination, false)
