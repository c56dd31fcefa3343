/*
 * Makes any content swipeable sideways. Drag deltas accumulate into an offset that both shifts and
 * tilts the box. Releasing the drag fires the left or right callback if the threshold was passed,
 * or nothing if not. Either way the offset then resets to zero.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A card that follows a horizontal drag: let go past the threshold to the left or right and the
 * matching callback gets [item]; short of it the card springs back. A tap calls [onClick].
 */
@Composable
fun <T> SwipeableCard(
    modifier: Modifier = Modifier,
    onSwipedLeft: (T) -> Unit,
    onSwipedRight: (T) -> Unit,
    onClick: (T) -> Unit,
    item: T,
    content: @Composable () -> Unit,
) {
    // The 120 dp threshold is converted to pixels for the current density, because drag deltas
    // arrive in pixels; at density 2 it is 240 px.
    val threshold = with(LocalDensity.current) { 120.dp.toPx() }
    // Keyed on item, so a different item starts from offset 0.
    var offsetX by remember(item) { mutableFloatStateOf(0f) }
    // The tilt is offset/60 degrees: a 240 px drag leans the card 4 degrees, and −240 px leans it
    // −4.
    Box(
        modifier = modifier
            .offset { IntOffset(offsetX.roundToInt(), 0) }
            .rotate(offsetX / 60f)
            .draggable(
                orientation = Orientation.Horizontal,
                state = rememberDraggableState { delta -> offsetX += delta },
                onDragStopped = {
                    when {
                        // Reaching the threshold exactly counts as a swipe. After either callback,
                        // or none, the offset snaps to 0 with no animation.
                        offsetX <= -threshold -> onSwipedLeft(item)
                        offsetX >= threshold -> onSwipedRight(item)
                    }
                    offsetX = 0f
                },
            )
            .clickable { onClick(item) },
    ) {
        content()
    }
}
