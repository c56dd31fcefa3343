package service

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.service.creation.ServiceCreationScreen as ServiceCreationContent
import compute.Composer

/**
 * Route holder of ServiceCreation (routeId 8, serviceId and editMode): app.service.creation.ServiceCreationScreen,
 * whose flow (app.base.FlowViewModel) comes from Koin.
 */
object ServiceCreationScreen {
    private val screen: @Composable (Modifier, ServiceParams) -> Unit =
        { modifier, params -> ServiceCreationContent(modifier, params.serviceId, params.editMode) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ServiceCreationRoute(modifier: Modifier, params: ServiceParams, composer: Composer, changed: Int) {
        (screen as Function4<Modifier, ServiceParams, Composer, Int, Unit>).invoke(modifier, params, composer, 0)
    }
}
