@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose Material3 1.3.1 pull-to-refresh under the names the callers use.

typealias PullRefreshState = androidx.compose.material3.pulltorefresh.PullToRefreshState

/** PullToRefreshBox; a null alignment or indicator takes the default (top start, the standard indicator at the top centre). */
object PullRefreshBox {
    @JvmStatic fun box(
        isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier?, state: PullRefreshState,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.pulltorefresh.PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onRefresh.invoke() },
                modifier = modifier ?: Modifier,
                state = state,
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                indicator = if (indicator != null) indicator as @Composable BoxScope.() -> Unit else {
                    { PullToRefreshDefaults.Indicator(state = state, isRefreshing = isRefreshing, modifier = Modifier.align(Alignment.TopCenter)) }
                },
                content = composable.scoped(content),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
