/*
 * Shows the notifications screen, with each notification drawn as a clickable highlighted card
 * that shows its title. NavigationScreen gets its view model from Koin and collects the store's
 * state. It binds the store to the lifecycle, sends back presses to the view model, and feeds a
 * pull-to-refresh list. That list's spinner reads a local flag that is synced from the store. Item
 * clicks go to the view model together with the whole current state.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import common.HighlightCard
import components.BindStoreToLifecycle
import globalnav.GlobalNavigation
import lists.RefreshableList
import notifications.NotificationsViewModel
import notificationstate.NotificationItem
import org.koin.androidx.compose.koinViewModel

// Members of UiUtils (UiUtils.kt) kept out of the build: README, files still out.

@Composable
fun SelectableItem(
    modifier: Modifier,
    state: NotificationItem,
    onClick: (NotificationItem) -> Unit
) {
    // The whole card is clickable and reports this item.
    HighlightCard(
        modifier.clickable(onClick = { onClick(state) }),
        state.highlighted,
        content = { NotificationItemContent(state) }
    )
}

/**
 * Only the title is drawn, and the highlight itself comes from HighlightCard in SelectableItem.
 */
@Composable
private fun NotificationItemContent(state: NotificationItem) {
    Text(state.title)
}

/**
 * The opt-in is required because rememberPullToRefreshState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationScreen(
    modifier: Modifier,
    globalNavigation: GlobalNavigation
) {
    // koinViewModel resolves the instance for the current ViewModelStoreOwner, so the same view
    // model, and its store, outlives recompositions.
    val viewModel: NotificationsViewModel = koinViewModel()
    // Each new store state triggers recomposition, and lambdas that read state.value get the
    // latest state at the moment they run.
    val state = viewModel.store.state.collectAsState()
    val refreshState = rememberPullToRefreshState()
    // This local flag survives recomposition but is not saved, so after recreation it starts false
    // until the effect below runs.
    var isRefreshing by remember { mutableStateOf(false) }
    BindStoreToLifecycle(LocalLifecycleOwner.current, viewModel.store)
    // While this screen is composed, the system back press is consumed here and handed to the view
    // model.
    BackHandler { viewModel.onBack() }
    // isRefreshing is copied only when refreshEvent changes, not on every change of
    // state.value.isRefreshing.
    LaunchedEffect(state.value.refreshEvent) {
        isRefreshing = state.value.isRefreshing
    }
    // Item clicks pass the state current at the time of the click.
    RefreshableList(
        modifier = Modifier.background(Color.White, RectangleShape).fillMaxSize().then(modifier),
        refreshState = refreshState,
        horizontalPadding = 16.dp,
        verticalPadding = 16.dp,
        onRefresh = { viewModel.refresh() },
        isRefreshing = isRefreshing,
        onItemClick = { item -> viewModel.onItemClick(item, state.value) }
    )
}

