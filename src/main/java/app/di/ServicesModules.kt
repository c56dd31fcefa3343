package app.di

import app.base.FlowViewModel
import app.orderload.ServiceOrderDetailsFlow
import app.userservices.UserServiceListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import raldabex.ServiceDetailsArgs
import raldabex.ServiceDetailsViewModel

/**
 * The services screens' view models: service creation, service details with the service id as parameter, and
 * my jobs and services, a service order's details with the order as parameter; the location picker's definitions come with servicesPendingModule (ServicesPendingModules.kt).
 */
val servicesModule = module {
    includes(servicesPendingModule)
    viewModel { FlowViewModel() }
    viewModel { params -> ServiceDetailsViewModel(ServiceDetailsArgs(params.get())) }
    viewModel { UserServiceListViewModel() }
    viewModel { params -> ServiceOrderDetailsFlow(params.get(), get(), get()) }
}
