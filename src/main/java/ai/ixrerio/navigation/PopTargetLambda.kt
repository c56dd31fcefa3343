package ai.ixrerio.navigation

import kotlinx.coroutines.CoroutineScope

class PopTargetLambda(
    private val clearBackStack: Boolean,
    private val navigator: NavigationController,
    private val entry: Destination,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Despite the flag's name, only the top entry is removed, not the whole stack, and an
        // empty history is left alone.
        if (clearBackStack) {
            // Drops the top entry of the back stack, if there is one.
            navigator.history.let {
                if (!it.stack.isEmpty()) {
                    it.pop()
                }
                null
            }
        }
        navigator.checkAndNavigate(entry)
    }
}
