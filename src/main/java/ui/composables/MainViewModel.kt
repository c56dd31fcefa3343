package ui.composables

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.lifecycle.ViewModel
import app.flow.home_screen.navigation.HomeScreenDestination

/**
 * MainActivity's view model. start() makes the app's first navigation: to the home screen with a
 * fresh history, through the navigation guards, so a signed-out user lands on login and a user who
 * still has to verify the e-mail or create a profile lands there instead.
 */
class MainViewModel(private val appState: AppState) : ViewModel() {
    fun start() {
        (appState as NavigationController).navigate(HomeScreenDestination(), true)
    }
}
