package ui.composables

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import ai.ixrerio.navigation.Destination
import androidx.lifecycle.ViewModel
import app.flow.home_screen.navigation.HomeScreenDestination

/**
 * MainActivity's view model. start() makes the app's first navigation: to the home screen with a
 * fresh history, through the navigation guards, so a signed-out user lands on login and a user who
 * still has to verify the e-mail or create a profile lands there instead; the [link] the app was
 * opened with then opens over home. The view model outlives an activity recreated for a
 * configuration change, which then stays where it was.
 */
class MainViewModel(private val appState: AppState) : ViewModel() {
    private var started = false

    suspend fun start(link: Destination? = null) {
        if (started) return
        started = true
        val controller = appState as NavigationController
        controller.clearHistory()
        controller.checkAndNavigate(HomeScreenDestination())
        if (link != null && controller.currentDestination.value is HomeScreenDestination) controller.checkAndNavigate(link)
    }
}
