package app.init

import ai.ixrerio.android.MainActivity
import ai.ixrerio.navigation.NavigationController
import androidx.lifecycle.lifecycleScope

/**
 * The cast throws ClassCastException unless preferences holds a NavigationController.
 */
internal fun NavigationInitAction(activity: MainActivity) {
    val navigationController = activity.preferences.value as NavigationController
    // Work launched in lifecycleScope is cancelled when the activity is destroyed.
    val coroutineScope = activity.lifecycleScope

    // Hands the activity's scope and external navigation to the navigator, which then starts its own work
    navigationController.initNavigation(
        coroutineScope = coroutineScope,
        externalNavigation = activity.navigator
    )
}
