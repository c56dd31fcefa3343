package app.home

import app.home.header.HeaderController
import app.jobs.flow.DefaultJobPostListViewModel
import app.jobs.flow.JobPostListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/**
 * The home graph's definitions: the flows of the home screen and of the all-jobs list (one each,
 * on the main thread, kept while the app runs) and the header controller the list drives.
 */
val homeModule = module {
    single { HeaderController(get()) }
    single<HomeScreenFlow> { DefaultHomeScreenFlow(CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get(), get(), get()) }
    single<JobPostListViewModel> { DefaultJobPostListViewModel(CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get(), get()) }
}
