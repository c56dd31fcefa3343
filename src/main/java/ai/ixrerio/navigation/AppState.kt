package ai.ixrerio.navigation

import androidx.activity.result.ActivityResult
import header.HeaderState
import kotlinx.coroutines.flow.MutableStateFlow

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

    /** The header the screen shows; flows swap it with compareAndSet. */
    val headerState: MutableStateFlow<HeaderState>

    /** Goes back to the previous destination; false when there is none, or only the request that the current screen was redirected from (asked for again all the same). */
    fun navigateBack(): Boolean

    /** Shows a message (an error dialog's text) beside the header; null hides it. */
    fun showMessage(message: String?)
}
