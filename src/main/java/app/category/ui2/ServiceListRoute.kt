package app.category.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.home.HomeScreen
import compute.Composer

/** Route holder of HomeScreen (routeId 14, start of the home graph: app.home.HomeScreen). */
object ServiceList {
    private val homeScreen: @Composable (Modifier) -> Unit = { HomeScreen(it) }

    @JvmStatic
    fun ServiceListRoute(modifier: Modifier, composer: Composer, changed: Int) {
        // The runtime's lambda type: a cast to Function3 is refused (Kotlin counts it a Function2 first).
        (homeScreen as Any as ComposableLambda).invoke(modifier, composer, 0)
    }
}
