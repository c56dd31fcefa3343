package app.mapscreen

import F0.Category
import F0.ServicesFilter
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.navigation.DeepLinkTemplates
import ai.ixrerio.navigation.NavigationController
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
import app.booking.InitialState
import app.catalog.ui.AppViewModelHolder
import app.common.ScreenState
import app.filters.ServicesFilterStore
import app.flow.filter.navigation.FilterDestination
import app.i18n.platform.I18nHelper
import app.compose.wrappers.ServiceCard
import app.services.ServicesListItem
import app.services.ServicesListState
import listing.ListingType
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import theme.AppTypography

/**
 * All services as a route shows them: the list's flow (its holder from Koin) hears when the screen
 * shows and hides (a changed filter reloads the list); a category filters the list by it, a service
 * opens its details, the filter button the services' filter screen.
 */
@Composable
fun AllServicesScreen(modifier: Modifier = Modifier) {
    val flow = koinViewModel<AppViewModelHolder>().presenter
    val navigator = koinInject<NavigationController>()
    val state by flow.servicesState.collectAsState()
    DisposableEffect(flow) {
        flow.onVisibilityChanged(true)
        onDispose { flow.onVisibilityChanged(false) }
    }
    val filterStore = koinInject<ServicesFilterStore>()
    AllServicesScreen(
        state = state,
        onCategoryClicked = { category ->
            // A second tap on the selected category clears the category filter; the list reloads
            // with the stored filter.
            val current = filterStore.getFilter() ?: ServicesFilter()
            val categories = if (category == state.currentlySelectedCategory) emptyList() else listOf(Category(category.id, category.name, true))
            filterStore.setFilter(current.copy(categories = categories))
            flow.reloadServices()
        },
        onItemShown = flow::onItemShown,
        onBack = flow::goBack,
        onServiceClicked = { navigator.navigate(DeepLinkTemplates.service.create(mapOf("serviceId" to it.id)), false) },
        onFilterClicked = { navigator.navigate(FilterDestination(InitialState(ListingType.SERVICE)), false) },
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
