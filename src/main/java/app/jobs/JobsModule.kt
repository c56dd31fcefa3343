package app.jobs

import F0.MutableStateHolder
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.share.ShareHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The jobs and filters definitions: the one filter store the filter screen and the lists share,
 * the share handler the share actions call, and the job and service clients.
 */
val jobsModule = module {
    single { MutableStateHolder() }
    single { ShareHandler(androidContext()) }
    single { JobApiClient(get(), get()) }
    single { ServiceApi(get(), get()) }
}
