/*
 * Acts only on the splash route, through a shared flag. The first run sets the flag, and any later
 * run, once the flag is set, calls the navigator's n. All other routes are ignored.
 */
package app.main

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import logging.Logger
import logging.d
import logging.shared

internal class SplashRedirect(
    private val route: String,
    private val navigator: NavHostController,
    private val state: MutableState<Boolean>,
) {
    suspend fun run() {
        Logger.shared.d("MainScreen") { "navigator: $navigator" }
        if (route == Route.Splash.route) {
            if (state.value) {
                navigator.n()
            } else {
                state.value = true
            }
        }
    }
}
