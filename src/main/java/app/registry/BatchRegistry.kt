package app.registry

import androidx.lifecycle.Lifecycle

/**
 * The back stack's entries together with their host's lifecycle: each entry's state follows the
 * host's state, capped by the entry's own highest state. The entries follow only once a graph is set.
 */
class BatchRegistry {
    var hostState: Lifecycle.State = Lifecycle.State.INITIALIZED
    var graph: Any? = null
    val entries: ArrayDeque<Entry> = ArrayDeque()

    class Entry(var maxState: Lifecycle.State = Lifecycle.State.RESUMED) {
        var hostState: Lifecycle.State = Lifecycle.State.INITIALIZED
        var state: Lifecycle.State = Lifecycle.State.INITIALIZED
            private set

        fun updateState() {
            state = if (hostState < maxState) hostState else maxState
        }
    }
}
