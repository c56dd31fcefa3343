/*
 * Seeks the transition toward the second-to-last page by the current scroll fraction. For example,
 * 0.3 with pages [A, B, C] seeks 30% toward B.
 */
package app.pager

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import app.model.SelectedItem

class ScrollToPreviousEffect(
    private val pagerState: SeekableTransitionState<SelectedItem>,
    private val pages: State<List<SelectedItem>>,
    private val scrollFraction: MutableFloatState,
) {

    suspend fun run() {
        // Needs at least two pages; with fewer the index is negative and the lookup throws.
        val prevPage = pages.value[pages.value.size - 2]
        val idx = scrollFraction.floatValue
        pagerState.seekTo(idx, prevPage)
    }

}
