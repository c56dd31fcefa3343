package app.di

import app.base.FlowViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import raldabex.ServiceDetailsArgs
import raldabex.ServiceDetailsViewModel

/**
 * The services screens' view models: service creation, and service details with the service id as parameter.
 * The my-services list and the location picker have theirs in servicesPendingModule (ServicesPendingModules.kt).
 */
val servicesModule = module {
    viewModel { FlowViewModel() }
    viewModel { params -> ServiceDetailsViewModel(ServiceDetailsArgs(params.get())) }
}
