package app.mapscreen

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.ui.AppViewModelHolder
import app.catalog.ui.ClickAction
import app.catalog.ui.SelectionHandler
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import app.compose.wrappers.ServiceCard
import app.services.ServicesListItem
import app.services.ServicesListState
import org.koin.androidx.compose.koinViewModel
import theme.AppTypography

/**
 * All services as a route shows them: the list's flow (its holder from Koin) hears when the screen
 * shows and hides (a changed filter reloads the list); a category filters the list by it, a service
 * opens its details, the filter button the services' filter screen.
 */
@Composable
fun AllServicesScreen(modifier: Modifier = Modifier) {
    val holder = koinViewModel<AppViewModelHolder>()
    val flow = holder.presenter
    val state by flow.servicesState.collectAsState()
    DisposableEffect(flow) {
        flow.onVisibilityChanged(true)
        onDispose { flow.onVisibilityChanged(false) }
    }
    AllServicesScreen(
        state = state,
        // The first commit's handlers: each logs its analytics event, then filters by the category
        // (again clears it), loads the next page near the end, opens the service, or the filter.
        onCategoryClicked = SelectionHandler(holder, 0),
        onItemShown = SelectionHandler(holder, 2),
        onBack = { ClickAction(holder, 0).invoke() },
        onServiceClicked = SelectionHandler(holder, 1),
        onFilterClicked = { ClickAction(holder, 1).invoke() },
        modifier = modifier,
    )
}

/** All services, page by page as the list scrolls, with the filter button; an empty result shows an empty list. */
@Composable
internal fun AllServicesScreen(
    state: ServicesListState,
    onCategoryClicked: (CategoryResponse) -> Unit,
    onItemShown: (ServicesListItem) -> Unit,
    onBack: () -> Unit,
    onServiceClicked: (ServicesListItem) -> Unit,
    onFilterClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = onBack) { Text(I18nHelper.translate("common.label.back")) }
            TextButton(onClick = onFilterClicked) { Text(I18nHelper.translate("common.label.filter")) }
        }
        Text(I18nHelper.translate("common.label.find_services"), Modifier.padding(horizontal = 16.dp), style = AppTypography.title)
        LazyRow(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.categories, key = { it.id }) { category ->
                FilterChip(category == state.currentlySelectedCategory, { onCategoryClicked(category) }, { Text(category.name) })
            }
        }
        (state.screenState as? ScreenState.Error)?.message?.let {
            Text(it.toString(), Modifier.padding(16.dp), style = AppTypography.body)
        }
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.services) { service ->
                LaunchedEffect(service.id) { onItemShown(service) }
                ServiceCard(Modifier, service, onClick = onServiceClicked)
            }
        }
    }
}
