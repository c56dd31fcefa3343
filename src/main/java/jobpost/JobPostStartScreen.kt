package jobpost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.matches.MatchesRoute
import compute.Composer

/**
 * Route holder of Matches (routeId 5): my job applications and matches
 * (app/matches/MatchesListViewModel.kt, app/matches/MatchesScreen.kt).
 */
object JobPostStartScreen {
    private val content: @Composable (Modifier) -> Unit = { modifier -> MatchesRoute(modifier) }

    @JvmStatic
    fun JobPostStartRoute(modifier: Modifier, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(modifier, composer, 0)
    }
}
