package filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.userservices.UserServiceListViewModel
import app.userservices.UserServicesScreen
import compute.Composer
import org.koin.androidx.compose.koinViewModel

/**
 * Route holder of UserServices (routeId 12, home graph): app.userservices.UserServicesScreen with its view model
 * from Koin.
 * The screen is a @Composable lambda, compiled to a ComposableLambda, run with the caller's composer.
 */
object FilterScreen {
    private val userServices: @Composable (Modifier) -> Unit =
        { modifier -> UserServicesScreen(modifier, koinViewModel<UserServiceListViewModel>()) }

    @JvmStatic
    fun FilterRoute(modifier: Modifier, composer: Composer, changed: Int) {
        (userServices as ComposableLambda).invoke(modifier, composer, 0)
    }
}
