package app.jobs

import F0.MutableStateHolder
import org.koin.dsl.module

/** The jobs and filters definitions: the one filter store the filter screen and the lists share. */
val jobsModule = module {
    single { MutableStateHolder() }
}
