package requestscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compute.Composer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import raldabex.ServiceDetailsScreen
import raldabex.ServiceDetailsViewModel

/**
 * Route holder of ServiceDetails (routeId 9, serviceId): raldabex.ServiceDetailsScreen with its view model from
 * Koin, one per service.
 * The screen is a @Composable lambda, compiled to a ComposableLambda, run with the caller's composer.
 */
object ServiceRequestScreens {
    private val screen: @Composable (Modifier, servicerequest.InitialState) -> Unit = { modifier, params ->
        ServiceDetailsScreen(
            modifier,
            koinViewModel<ServiceDetailsViewModel>(key = params.serviceId) { parametersOf(params.serviceId) }
        )
    }

    @JvmStatic
    fun show(modifier: Modifier, params: servicerequest.InitialState, composer: Composer, changed: Int) {
        (screen as ComposableLambda).invoke(modifier, params, composer, 0)
    }
}
