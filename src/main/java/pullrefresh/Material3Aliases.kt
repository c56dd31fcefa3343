@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package pullrefresh

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose Material3 1.3.1 pull-to-refresh under the names the callers use.

object PullRefresh {
    @JvmStatic fun rememberState(composer: Composer): PullToRefreshState {
        val read: @Composable () -> PullToRefreshState = { rememberPullToRefreshState() }
        return (read as Function2<Composer, Int, PullToRefreshState>).invoke(composer, 1)
    }

    @JvmStatic fun box(
        isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier?, state: PullToRefreshState,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int,
    ) = refresh.PullRefreshBox.box(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed)
}
