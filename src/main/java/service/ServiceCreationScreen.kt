package service

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of ServiceCreation (routeId 8, serviceId and editMode; app/service/create). Its flow's
 * screen is not in the build yet: the route composes nothing.
 */
object ServiceCreationScreen {
    @JvmStatic
    fun ServiceCreationRoute(modifier: Modifier, params: ServiceParams, composer: Composer, changed: Int) {
    }
}
