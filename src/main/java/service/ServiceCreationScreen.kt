package service

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.service.creation.ServiceCreationScreen as ServiceCreationContent
import compute.Composer

/**
 * Route holder of ServiceCreation (routeId 8, serviceId and editMode): app.service.creation.ServiceCreationScreen,
 * whose flow (app.base.FlowViewModel) comes from Koin.
 * The screen is a @Composable lambda, compiled to a ComposableLambda, run with the caller's composer.
 */
object ServiceCreationScreen {
    private val screen: @Composable (Modifier, ServiceParams) -> Unit =
        { modifier, params -> ServiceCreationContent(modifier, params.serviceId, params.editMode) }

    @JvmStatic
    fun ServiceCreationRoute(modifier: Modifier, params: ServiceParams, composer: Composer, changed: Int) {
        (screen as ComposableLambda).invoke(modifier, params, composer, 0)
    }
}
