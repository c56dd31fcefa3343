package ai.ixrerio.navigation

import androidx.activity.result.ActivityResult

/**
 * The app-wide navigation state, bound in Koin to the NavigationController. Screens hold it under
 * this type and cast it to the controller to navigate.
 */
interface AppState {
    /**
     * Receives the result of the activity's login intent launcher; without a pending login there
     * is nothing to do.
     */
    fun onLoginResult(result: ActivityResult) {}

    /**
     * Called when a stored preference (the theme among them) changes; screens read preferences when
     * they are composed, so there is nothing to refresh here.
     */
    fun notifyPreferencesChanged() {}
}
