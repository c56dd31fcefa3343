package app.di

import app.location.LocationViewModel
import app.location.PlaceSearchRepository
import app.locationpicker.LocationViewModelHolder
import app.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The location picker: address search and map pin over the Places SDK and the geocoder; the repository's
 * searches run in a scope of its own for the app's lifetime. servicesModule includes it.
 */
val servicesPendingModule = module {
    single { PlaceSearchRepository(androidContext(), CoroutineScope(SupervisorJob() + Dispatchers.Main)) }
    factory { LocationViewModelHolder(LocationViewModel(get<PlaceSearchRepository>())) }
    viewModel { LocationViewModel(get<PlaceSearchRepository>()) }
    // The picker's own navigation between address search and map: a new one for each flow.
    factory { Navigator() }
}
