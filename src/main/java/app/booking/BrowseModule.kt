package app.booking

import app.catalog.ui.AppViewModelHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Browsing: the all-services list's holder (its flow app.catalog.ui.AppViewModel) and the filter
 * screen's store, one each per visit of the screen.
 */
val browseModule = module {
    viewModel { AppViewModelHolder(get(), get(), get()) }
    viewModel { SearchScreenStore(get(), get(), get()) }
}
