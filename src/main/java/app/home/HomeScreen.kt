package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.ui2.CategoryHost
import app.category.ui2.ShowMenuAction
import app.chat2.ChatStateReducer
import homelayout.HomeColumnScope
import org.koin.compose.koinInject

/**
 * The home dashboard as a route shows it: the flow comes from Koin and hears when the screen shows and hides, and its
 * list is ChatStateReducer's home column (its else branch, given the state and the CategoryHost): the category picker,
 * the offer section, the services and jobs sections, the help banner, acting on the flow through their handlers
 * (CategoryClickHandler, SingleValueRule). Both sections show whichever category tab is chosen (the tab picks the
 * categories above them): the services section (CategoryListContent kind 1: its title, "view all" and category chips)
 * with its services' carousel under it (homesections.ModelSectionContent kind 1), then the jobs section
 * (CategoryListContent kind 2: AppHelpersKt.categoryPicker, its title, "view all", the categories' chips and the jobs'
 * carousel).
 */
@Composable
fun HomeScreen(modifier: Modifier = Modifier) {
    val flow = koinInject<HomeScreenFlow>()
    val host = remember(flow) { CategoryHost(flow) }
    val state = flow.state.collectAsState()
    DisposableEffect(flow) {
        flow.onVisibilityChanged(true)
        onDispose { flow.onVisibilityChanged(false) }
    }
    // The dashboard loads again each time home shows, so what was posted meanwhile is there.
    LaunchedEffect(flow) { ShowMenuAction(host, null)() }
    LazyColumn(modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ChatStateReducer(4, state, host)(HomeColumnScope(this))
    }
}
