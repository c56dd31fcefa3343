package app.dialog

import ai.ixrerio.navigation.AppState
import app.errors.GenericError

/** Shows the error's message to the user. */
fun showErrorDialog(appState: AppState, error: GenericError) = appState.showMessage(error.message)
