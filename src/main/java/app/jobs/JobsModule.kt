package app.jobs

import F0.MutableStateHolder
import app.applicants.ApplicantsListFlow
import app.events.ScreenEvents
import app.jobs.postlist.UserJobPostListViewModel
import app.matches.MatchesListFlow
import app.screens.JobPostDetailsViewModel
import app.screens.ModRule
import app.matchesscreen.MatchesHolder
import app.share.ShareHandler
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The jobs and filters definitions: the one filter store the filter screen and the lists share,
 * the share handler the share actions call, the messages for the
 * screen shown, and the flows of my job posts, a job's details, its applicants and my
 * matches (my applications screen's view model).
 */
val jobsModule = module {
    single { MutableStateHolder() }
    single { ShareHandler(androidContext()) }
    single { ScreenEvents() }
    factory<UserJobPostListViewModel> { object : UserJobPostListViewModel(get(), get(), get()) {} }
    factory<JobPostDetailsViewModel> { ModRule(get(), get(), get(), get()) }
    factory { ApplicantsListFlow(get(), get(), get()) }
    viewModel { MatchesHolder(MatchesListFlow(get(), get(), get(), get())) }
}
