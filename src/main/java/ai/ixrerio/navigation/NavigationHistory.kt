package ai.ixrerio.navigation

import co.touchlab.kermit.Logger

/**
 * The stack of destinations navigated to, the current one last.
 */
class NavigationHistory {
    val stack = ArrayDeque<Destination>()

    val entries: List<Destination>
        get() = stack

    fun push(destination: Destination) {
        stack.addLast(destination)
    }

    /**
     * Removes and returns the last entry; throws NoSuchElementException when the history is empty.
     */
    fun pop(): Destination = stack.removeLast()

    fun clear() {
        stack.clear()
    }

    fun logHistory() {
        LOG.d { "History: ${stack.joinToString { it.routeName.toString() }}" }
    }

    private companion object {
        val LOG = Logger.withTag(NavigationHistory::class.simpleName!!)
    }
}
