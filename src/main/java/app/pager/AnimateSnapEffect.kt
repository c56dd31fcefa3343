/*
 * Applies one frame of a seek-back: a positive fraction seeks the transition toward its current
 * target, and exactly zero snaps it to the given page.
 */
package app.pager

import androidx.compose.animation.core.SeekableTransitionState
import app.model.SelectedItem

class AnimateSnapEffect(
    private val offsetFraction: Float,
    private val pagerState: SeekableTransitionState<SelectedItem>,
    private val targetPage: SelectedItem,
) {

    suspend fun run() {
        // A negative fraction fails both checks and leaves the state untouched.
        if (offsetFraction > 0f) {
            pagerState.seekTo(offsetFraction, pagerState.targetState)
        }
        // Once back at the start, settle on the target page.
        if (offsetFraction == 0f) {
            pagerState.snapTo(targetPage)
        }
    }
}
