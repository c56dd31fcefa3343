/*
 * Handles three catalog events chosen by handlerKind, each first recording an action through
 * UiUtils.trackAction with the view model's screen info and scope. Kind 0 toggles the category
 * filter and reloads services, kind 1 dispatches a service request through the navigator, and any
 * other kind loads services for a focused service. The argument is cast per kind, so kind 0 needs
 * a CategoryResponse and the others a ServicesListItem.
 */
package app.catalog.ui

import app.category.ui.CategoryChip
import F0.ServicesFilter
import app.navigation.dispatchAndNotify
import app.mapscreen.LoadServicesLambda
import app.services.ServicesListItem
import app.services.actions.InitialState
import app.services.actions.ServiceRequestAction
import app.ui.images.UiUtils
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import kotlinx.coroutines.launch

class SelectionHandler(
    private val viewModel: AppViewModelHolder,
    private val handlerKind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (handlerKind) {
            0 -> {
                val cat = p1 as CategoryResponse
                val vm2 = viewModel.viewModel
                UiUtils.trackAction(
                    vm2,
                    vm2.screenInfo,
                    vm2.scope,
                    "CategorySelected"
                )
                val filterStore = vm2.currentRouteState.value
                // With no current route, a default ServicesFilter is used as the base for the
                // copy.
                val cf = vm2.currentRoute ?: ServicesFilter()
                // Selecting the already selected category clears the category filter.
                val categories = if (cat == vm2.stateAlias.value.selectedCategory) {
                    emptyList()
                } else {
                    // Otherwise the filter holds exactly one selected chip, which replaces any
                    // category chosen earlier.
                    listOf(
                        CategoryChip(
                            id = cat.id,
                            name = cat.name,
                            isSelected = true
                        )
                    )
                }
                // Only the categories change on the copied filter. It is stored before
                // reloadServices is called, so the reload is requested after the new filter is in
                // place.
                filterStore.setFilter(cf.copy(categories = categories))
                vm2.reloadServices()
            }
            1 -> {
                val service = p1 as ServicesListItem
                val vm3 = viewModel.viewModel
                UiUtils.trackAction(
                    vm3,
                    vm3.screenInfo,
                    vm3.scope,
                    "ServiceSelected"
                )
                dispatchAndNotify(vm3.navigator.value, ServiceRequestAction(InitialState(
                    serviceId = service.id)))
            }
            else -> {
                val service = p1 as ServicesListItem
                val vm4 = viewModel.viewModel
                UiUtils.trackAction(
                    vm4,
                    vm4.screenInfo,
                    vm4.scope,
                    "ServiceFocused"
                )
                // The load runs in the view model's scope, so this handler returns without waiting
                // for it.
                vm4.scope.launch { LoadServicesLambda(vm4, service).invoke() }
            }
        }
    }
}
