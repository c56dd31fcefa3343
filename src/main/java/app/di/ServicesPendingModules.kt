package app.di

import app.location.LocationViewModel
import app.location.PlaceSearchRepository
import app.locationpicker.LocationViewModelHolder
import app.userservices.UserServiceListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * My services and orders, and the location picker (address search and map pin over the Places SDK and the
 * geocoder; the repository's searches run in a scope of its own for the app's lifetime). Named in
 * build/excluded.txt until PlaceSearchRepository and UserServiceListViewModel are in the build; then it joins
 * appModules.
 */
val servicesPendingModule = module {
    viewModel { UserServiceListViewModel() }
    single { PlaceSearchRepository(androidContext(), CoroutineScope(SupervisorJob() + Dispatchers.Main)) }
    factory { LocationViewModelHolder(LocationViewModel(get<PlaceSearchRepository>())) }
}
