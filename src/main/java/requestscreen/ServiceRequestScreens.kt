package requestscreen

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of ServiceDetails (routeId 9, serviceId; raldabex/ServiceDetailsViewModel.kt). Its
 * screen is not in the build yet: the route composes nothing.
 */
object ServiceRequestScreens {
    @JvmStatic
    fun show(modifier: Modifier, params: servicerequest.InitialState, composer: Composer, changed: Int) {
    }
}
