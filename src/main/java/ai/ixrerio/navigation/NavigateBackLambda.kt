/*
 * Suspendable back action that pops the current destination and then the one below it, logging
 * both class names, and passes the second to checkAndNavigate.
 */
package ai.ixrerio.navigation

import kotlinx.coroutines.CoroutineScope

class NavigateBackLambda(private val navigator: NavigationController) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val current = navigator.history.pop()
            NavigationController.LOG.d { "Navigating back from ${current::class.simpleName}" }
            val previous = navigator.history.pop()
            NavigationController.LOG.d { "Navigating back to ${previous::class.simpleName}" }
            navigator.checkAndNavigate(previous)
        }
    }
