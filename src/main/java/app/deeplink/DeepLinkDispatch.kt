package app.deeplink

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NavigationController

/**
 * Opens the destination a deep link names: the navigation goes through the guards like any other,
 * so a signed-out user is sent to login first.
 */
fun AppState.dispatchAndNotify(destination: Destination) {
    (this as NavigationController).navigate(destination, false)
}
