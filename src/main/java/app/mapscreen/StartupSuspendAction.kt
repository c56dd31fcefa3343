/*
 * Loads the owner's services first, then releases its dataFlow inside a separate runSafely call.
 */
package app.mapscreen

import app.common.runSafely

class StartupSuspendAction(private val owner: ServicesListViewModel) {
    suspend operator fun invoke() {
        owner.loadServices()
        runSafely(owner) { ReleaseSuspendAction(owner)() }
    }
}
