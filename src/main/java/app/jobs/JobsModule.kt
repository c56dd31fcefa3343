package app.jobs

import F0.MutableStateHolder
import app.share.ShareHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The jobs and filters definitions: the one filter store the filter screen and the lists share,
 * and the share handler the share actions call.
 */
val jobsModule = module {
    single { MutableStateHolder() }
    single { ShareHandler(androidContext()) }
}
