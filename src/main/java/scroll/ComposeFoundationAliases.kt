package scroll

import androidx.compose.foundation.ScrollState

typealias ScrollPosition = ScrollState

/** Factory of a ScrollState at the given start offset. */
class InitialScrollPosition(private val initial: Int) : () -> ScrollState {
    override fun invoke() = ScrollState(initial)
}
