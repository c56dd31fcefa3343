package app.di

import app.base.FlowViewModel
import app.location.LocationViewModel
import app.location.PlaceSearchRepository
import app.locationpicker.LocationViewModelHolder
import app.userservices.UserServiceListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import raldabex.ServiceDetailsArgs
import raldabex.ServiceDetailsViewModel

/**
 * The services screens' view models (service creation, service details with the service id as parameter, my
 * services and orders) and the location picker's (address search and map pin over the Places SDK and the
 * geocoder). Named in build/excluded.txt until PlaceSearchRepository and UserServiceListViewModel are in the build;
 * then it joins appModules.
 */
val servicesModule = module {
    viewModel { FlowViewModel() }
    viewModel { params -> ServiceDetailsViewModel(ServiceDetailsArgs(params.get())) }
    viewModel { UserServiceListViewModel() }
    single { PlaceSearchRepository(androidContext(), get()) }
    factory { LocationViewModelHolder(LocationViewModel(get<PlaceSearchRepository>())) }
}
