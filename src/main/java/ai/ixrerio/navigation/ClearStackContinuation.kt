/*
 * Suspendable callback that calls navigate on the controller with a new Event and false, ignoring
 * the scope.
 */
package ai.ixrerio.navigation

import event.Event
import kotlinx.coroutines.CoroutineScope

class ClearStackContinuation(private val navigator: NavigationController) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            navigator.navigate(Event(), false)
        }
    }
