/*
 * Lays out a lazy grid whose column widths come from a GridColumns spec. A cached slot calculator
 * turns the layout constraints, the horizontal arrangement and the padding into slot sizes. It is
 * handed to LazyGridLayout along with the scroll state, the arrangements, the fling behaviour and
 * the content. By default the grid uses a remembered state and zero padding, is not reversed, and
 * has the default fling with scrolling enabled.
 */
package app.ui2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.LazyGridLayout
import grid.GridColumns
import grid.GridScope
import grid.GridSlotsCache
import grid.GridState
import grid.rememberGridState

// A member of UiUtils (UiUtils.kt) kept out of the build: README, files still out.

@Composable
fun RenderSections(
    columns: GridColumns,
    modifier: Modifier,
    state: GridState = rememberGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: GridScope.() -> Unit
) {
    // Slot sizes are rebuilt only when columns, arrangement or padding change.
    val slots = remember(columns, horizontalArrangement, contentPadding) {
        // The lambda takes the measured constraints, so slot sizes also follow the available
        // width. verticalArrangement is not a key because the lambda never uses it.
        GridSlotsCache { constraints ->
            columns.slotSizes(constraints, horizontalArrangement, contentPadding)
        }
    }
    // LazyGridLayout takes its arguments in a different order from this function, with both
    // arrangements after userScrollEnabled, so keep this order when editing.
    LazyGridLayout(
        modifier,
        state,
        slots,
        contentPadding,
        reverseLayout,
        flingBehavior,
        userScrollEnabled,
        verticalArrangement,
        horizontalArrangement,
        content
    )
}

