package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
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

    /** The splash as the composable lambda the compiler made of it. */
    @JvmField
    val splashContent: ComposableLambda = splash as ComposableLambda

    @Composable
    private fun Splash() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
