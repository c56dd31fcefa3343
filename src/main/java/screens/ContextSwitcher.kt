package screens

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of ProfileDetails (routeId 7, profileId; app/jobpost/CreationFlow.kt kind 1) and
 * ServiceOrderDetails (routeId 10, serviceOrderId; app/orderload/ServiceOrderDetailsRoute.kt shows it).
 * The profile screen is not in the build yet: its route composes nothing.
 */
object ContextSwitcher {
    @JvmStatic
    fun showProfile(modifier: Modifier, params: profileid.ProfileIdParams, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun showServiceOrder(modifier: Modifier, params: serviceorder.ServiceOrderIdParams, composer: Composer, changed: Int) {
        app.orderload.ServiceOrderDetailsRoute.show(modifier, params, composer)
    }
}
