package app.booking

import app.mapscreen.DefaultServicesListViewModel
import app.mapscreen.ServicesListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Browsing: the all-services list's flow (one, on the main thread, kept while the app runs, like the
 * all-jobs list's) and the filter screen's store, one per visit of the screen.
 */
val browseModule = module {
    single<ServicesListViewModel> { DefaultServicesListViewModel(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Main)) }
    viewModel { SearchScreenStore(get(), get(), get()) }
}
