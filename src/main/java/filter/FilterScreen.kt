package filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.booking.InitialState
import app.booking.SearchScreenStore
import app.userservices.UserServiceListViewModel
import app.userservices.UserServicesScreen
import compute.Composer
import org.koin.androidx.compose.koinViewModel

/**
 * Route holder of UserServices (routeId 12, home graph): app.userservices.UserServicesScreen with its view model
 * from Koin; and of Filter (routeId 13, variant): app.booking.FilterScreen with its store from Koin, for the jobs'
 * or the services' filter.
 * The screen is a @Composable lambda, compiled to a ComposableLambda, run with the caller's composer.
 */
object FilterScreen {
    private val userServices: @Composable (Modifier) -> Unit =
        { modifier -> UserServicesScreen(modifier, koinViewModel<UserServiceListViewModel>()) }

    @JvmStatic
    fun FilterRoute(modifier: Modifier, composer: Composer, changed: Int) {
        (userServices as ComposableLambda).invoke(modifier, composer, 0)
    }

    private val filter: @Composable (Modifier, variant.VariantParams) -> Unit =
        { modifier, params -> app.booking.FilterScreen(modifier, koinViewModel<SearchScreenStore>(), InitialState(params.variant)) }

    @JvmStatic
    fun ListingRoute(modifier: Modifier, params: Any?, variant: variant.VariantParams, composer: Composer, changed: Int) {
        (filter as ComposableLambda).invoke(modifier, variant, composer, 0)
    }
}
