package app.category.ui2

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of HomeScreen (routeId 14, start of the home graph; app/home/HomeScreenFlow.kt) and of
 * AllServices (routeId 11; app/mapscreen/ServicesListViewModel.kt). Neither screen is in the build
 * yet: the routes compose nothing.
 */
object ServiceList {
    @JvmStatic
    fun ServiceListRoute(modifier: Modifier, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun AllServicesRoute(modifier: Modifier, composer: Composer, changed: Int) {
    }
}
