/*
 * Launches LaunchLoadHome on the view model's scope; invoke returns once the coroutine is started,
 * without waiting for the load to finish.
 */
package app.category.ui2

import kotlin.coroutines.Continuation
import app.home.LaunchLoadHome
import kotlinx.coroutines.launch

class ShowMenuAction(
    private val host: CategoryHost,
    private val menuController: Continuation<Unit>?
) {
    suspend operator fun invoke() {
        with(host.viewModel) {
            scope.launch {
                LaunchLoadHome(this@with)
            }
        }
    }
}
