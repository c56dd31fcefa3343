package app.di

import app.location.LocationViewModel
import app.location.PlaceSearchRepository
import app.locationpicker.LocationViewModelHolder
import app.navigation.Navigator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The location picker: address search and map pin over the Places SDK and the geocoder; the repository's
 * searches run in a scope of its own for the app's lifetime, which logs a failed one (no address at the pin, a Places
 * error): its result never comes. servicesModule includes it.
 */
val servicesPendingModule = module {
    single {
        val failed = CoroutineExceptionHandler { _, e -> PlaceSearchRepository.LOGGER.error(e) { "place search failed" } }
        PlaceSearchRepository(androidContext(), CoroutineScope(SupervisorJob() + Dispatchers.Main + failed))
    }
    factory { LocationViewModelHolder(LocationViewModel(get<PlaceSearchRepository>())) }
    viewModel { LocationViewModel(get<PlaceSearchRepository>()) }
    // The picker's own navigation between address search and map: a new one for each flow.
    factory { Navigator() }
}
