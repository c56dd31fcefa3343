package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

/**
 * The nav graph's contents that capture nothing. splashContent is the splash screen: it shows a
 * progress indicator while the first navigation (through the guards, which ask the server for the
 * user's data) is under way.
 */
object NavGraphSingletons {
    private val splash: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ -> Splash() }

    @JvmField
    val splashContent: ComposableLambda = composableLambdaInstance(-1585461262, false, splash)

    @Composable
    private fun Splash() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
