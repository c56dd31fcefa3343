package jobpost

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of Matches (routeId 5): app/matches/MatchesScreen.kt, whose view model
 * (app/matches/MatchesListViewModel.kt) is not in the build yet: the route composes nothing.
 */
object JobPostStartScreen {
    @JvmStatic
    fun JobPostStartRoute(modifier: Modifier, composer: Composer, changed: Int) {
    }
}
