/*
 * Shows the posted jobs screen for a route: routeScreen runs a composable lambda directly with the
 * caller's composer and changed flags.
 */
package routes

import ai.ixrerio.navigation.AppState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobs.postlist.PostedJobsScreen

object RouteScreens {
    /** The user's posted jobs, the nav graph's posted jobs destination. */
    @JvmStatic
    fun routeScreen(modifier: Modifier, appState: AppState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PostedJobsScreen(modifier) }
        // A @Composable () -> Unit takes the composer and the changed flags as its arguments at
        // runtime, so the cast lets it run in the caller's group.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
