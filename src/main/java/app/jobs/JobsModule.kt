package app.jobs

import F0.MutableStateHolder
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.home.DefaultHomeScreenFlow
import app.home.HomeScreenFlow
import app.jobs.flow.DefaultJobPostListViewModel
import app.jobs.flow.JobPostListViewModel
import app.share.ShareHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The jobs and filters definitions: the one filter store the filter screen and the lists share,
 * the share handler the share actions call, the job and service clients, and the flows of the
 * home screen and of the all-jobs list (one each, on the main thread, kept while the app runs).
 */
val jobsModule = module {
    single { MutableStateHolder() }
    single { ShareHandler(androidContext()) }
    single { JobApiClient(get(), get()) }
    single { ServiceApi(get(), get()) }
    single<HomeScreenFlow> { DefaultHomeScreenFlow(CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get(), get(), get()) }
    single<JobPostListViewModel> { DefaultJobPostListViewModel(CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get(), get()) }
}
