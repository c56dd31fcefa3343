/*
 * Routes two destinations to their screens: showProfile runs a stored composable lambda with the
 * caller's composer, while showServiceOrder hands off to ServiceOrderDetailsRoute.show.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of ProfileDetails (routeId 7, profileId; app/jobpost/CreationFlow.kt kind 1,
 * app/profile4/ProfileDetailsScreen.kt) and ServiceOrderDetails (routeId 10, serviceOrderId;
 * app/orderload/ServiceOrderDetailsRoute.kt shows it).
 */
object ContextSwitcher {
    /**
     * Passes 0 as the changed flags, so the route's composable compares every argument itself
     * rather than relying on the caller's flags.
     */
    @JvmStatic
    fun showProfile(modifier: Modifier, params: profileid.ProfileIdParams, composer: Composer, changed: Int) {
        (profile as ComposableLambda).invoke(modifier, params, composer, 0)
    }

    /**
     * Held as a composable lambda of two parameters, which at runtime is a ComposableLambda taking
     * the composer and flags after them.
     */
    private val profile: @Composable (Modifier, profileid.ProfileIdParams) -> Unit =
        { modifier, params -> app.profile4.ProfileDetailsRoute(modifier, params) }

    @JvmStatic
    fun showServiceOrder(modifier: Modifier, params: serviceorder.ServiceOrderIdParams, composer: Composer, changed: Int) {
        app.orderload.ServiceOrderDetailsRoute.show(modifier, params, composer)
    }
}
