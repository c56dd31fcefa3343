package app.navigation

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.Destination
import app.job.dispatchAndNotify as open

/** Opens [destination] through [state]'s navigation (the guards run first). */
fun dispatchAndNotify(state: AppState, destination: Destination) = state.open(destination)
