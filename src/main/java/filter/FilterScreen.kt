package filter

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of UserServices (routeId 12, home graph; app/userservices) and of Filter (routeId
 * 13, variant; F0 with app/base/ApplyFiltersLambda.kt). Neither screen is in the build yet: the
 * routes compose nothing.
 */
object FilterScreen {
    @JvmStatic
    fun FilterRoute(modifier: Modifier, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun ListingRoute(modifier: Modifier, params: Any?, variant: variant.VariantParams, composer: Composer, changed: Int) {
    }
}
