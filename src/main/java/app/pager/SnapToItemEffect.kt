/*
 * Finishes a seek on the pager transition. If the current state differs from the target, it
 * animates there. Otherwise it plays the fraction back to zero and launches an AnimateSnapEffect
 * for each frame. That effect seeks toward the target on positive values and snaps to the target
 * on the final zero.
 */
package app.pager

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import app.model.SelectedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnapToItemEffect(
    private val pagerState: SeekableTransitionState<SelectedItem>,
    private val targetPage: SelectedItem,
    private val animationInfo: Transition<SelectedItem>,
) {

    suspend fun run(scope: CoroutineScope) {
        if (pagerState.currentState != targetPage) {
            pagerState.animateTo(targetPage)
        } else {
            // Nanoseconds to milliseconds.
            val durationMillis =
                animationInfo.totalDurationNanos / 1_000_000
            val startW = pagerState.fraction
            // The tween is scaled by the remaining fraction: with a 700 ms transition and fraction
            // 0.4, the return takes 280 ms.
            val durationW = (pagerState.fraction * durationMillis).toInt()
            val animSpec = tween<Float>(durationW)
            // Animate the fraction back to zero, seeking the transition along the way.
            animate(
                startW,
                0f,
                animationSpec = animSpec
            ) { value, _ ->
                scope.launch {
                    // Each frame's effect runs in its own coroutine in the given scope, so these
                    // effects run apart from the animate call that launched them.
                    AnimateSnapEffect(value, pagerState, targetPage).run()
                }
            }
        }
    }
}
