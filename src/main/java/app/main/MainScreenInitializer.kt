/*
 * Holds the navigation controller, and running it only writes one debug line naming the
 * controller.
 */
package app.main

import androidx.navigation.NavHostController
import logging.Logger
import logging.d
import logging.shared

internal class MainScreenInitializer(
    private val navigator: NavHostController,
) {
    suspend fun run() {
        Logger.shared.d("MainScreen") { "Navigator ready: $navigator" }
    }
}
