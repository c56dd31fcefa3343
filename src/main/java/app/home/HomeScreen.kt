package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.ui2.CategoryClickHandler
import app.category.ui2.CategoryHost
import app.category.ui2.CategoryItemContent
import app.category.ui2.CategoryListContent
import app.category.ui2.ShowMenuAction
import app.category.ui2.SingleValueRule
import app.compose.HomeCarouselScope
import app.ui.CarouselContent
import org.koin.compose.koinInject

/**
 * The home dashboard as a route shows it: the flow comes from Koin and hears when the screen shows and hides, and its
 * list holds the first commit's home sections in the first commit's order (ChatStateReducer's home column: the
 * category picker, the offer section, the services and jobs sections, the help banner), acting on the flow through
 * their handlers (CategoryClickHandler, SingleValueRule). Both sections show whichever category tab is chosen (the tab
 * picks the categories above them): the services section (CategoryListContent kind 1: its title, "view all" and category
 * chips) with its services' carousel under it (CarouselContent kind 1: a card per service, a "view more" tile), then the jobs section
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
    val picker = remember(state, host) { CategoryListContent(state, host, 0) }
    val offers = remember(host) { CategoryItemContent(host, 0) }
    val banner = remember(host) { CategoryItemContent(host, 1) }
    val onService = remember(host) { CategoryClickHandler(host, 3) }
    val onViewAllServices = remember(host) { SingleValueRule(host, 0) }
    val servicesSection = remember(state, host) { CategoryListContent(state, host, 1) }
    val jobsSection = remember(state, host) { CategoryListContent(state, host, 2) }
    LazyColumn(modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { with(picker) { invoke() } }
        item { with(offers) { invoke() } }
        item {
            with(servicesSection) { invoke() }
            val carousel = CarouselContent(state.value.services, onService, onViewAllServices, 1)
            LazyRow(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) { carousel(HomeCarouselScope(this)) }
        }
        item { with(jobsSection) { invoke() } }
        item { with(banner) { invoke() } }
    }
}
