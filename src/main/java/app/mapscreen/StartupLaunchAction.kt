/*
 * A coroutine entry point that runs StartupSuspendAction for the owner inside runSafely.
 */
package app.mapscreen

import app.common.runSafely
import kotlinx.coroutines.CoroutineScope

class StartupLaunchAction(private val owner: ServicesListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runSafely(owner) { StartupSuspendAction(owner)() }
    }
}
