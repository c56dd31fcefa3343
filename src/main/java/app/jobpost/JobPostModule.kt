package app.jobpost

import app.data.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The job post wizard's flow (CreationFlow kind 0: one per app, so it is cleared after it publishes)
 * and the profile details flow (kind 1, a new one for each profile shown), with the repository
 * they read through.
 */
val jobPostModule = module {
    single { AppRepository(get(), get()) }
    single<CreationFlow> {
        object : CreationFlow(CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get(), get()) {}
    }
    factory<CreationFlow>(named("ProfileDetailsFlow")) {
        object : CreationFlow(CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get()) {}
    }
}
