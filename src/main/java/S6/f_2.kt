@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import app.util.AppUtils

/**
 * Shrunk static helpers: AppUtils.BackPressHandler (same lowered parameters; defaults bit 0 leaves
 * enabled at true), Offset.round, and a list screen's frame.
 */
object f_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.BackPressHandler(enabled, onBack, composer, changed, defaults)

    @JvmStatic
    fun x(offset: Offset): IntOffset = offset.round()

    /**
     * A list screen's frame (lowered; defaults bit 6 leaves [isRefreshing] at false): the list ([listContent] on
     * [listState], padded by [horizontalPadding] and [verticalPadding] dp) pulled down to [onRefresh], and a modal
     * sheet holding [sheetContent] while [sheetState] is visible.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(modifier: Modifier, sheetState: SheetState, horizontalPadding: Float, verticalPadding: Float,
            listState: LazyListState, onRefresh: () -> Unit, isRefreshing: Boolean, sheetContent: Any,
            listContent: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val refreshing = defaults and 64 == 0 && isRefreshing
        val body: @Composable () -> Unit = {
            PullToRefreshBox(refreshing, onRefresh, modifier) {
                LazyColumn(
                    Modifier.fillMaxSize(), listState, PaddingValues(Dp(horizontalPadding), Dp(verticalPadding)),
                    content = listContent as LazyListScope.() -> Unit,
                )
            }
            if (sheetState.isVisible) {
                ModalBottomSheet(onDismissRequest = {}, sheetState = sheetState, content = composable.scoped(sheetContent))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
