package app.di

import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.navigation.ThemeHolder
import app.analytics.events.AnalyticsTracker
import app.analytics.logging.AnalyticsLogger
import app.update.AppUpdateHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import ui.composables.LocaleViewModel
import ui.composables.ThemeViewModel

/**
 * The activity's holders and view models, one instance each for the app's lifetime (view models
 * per activity).
 */
val activityModule = module {
    single { ThemeHolder() }
    single { ImageProvider(androidContext()) }
    single { AppUpdateHelper() }
    viewModel { ThemeViewModel() }
    viewModel { LocaleViewModel() }
}

/**
 * The analytics tracker (what flows inject as app.analytics.events.AnalyticsLogger) and the logging
 * sink the Application sets as its listener.
 */
val analyticsModule = module {
    single { AnalyticsTracker(get()) } bind app.analytics.events.AnalyticsLogger::class
    single { AnalyticsLogger() }
}

/**
 * Every module the Application loads into Koin at start.
 */
val appModules: List<Module> = listOf(activityModule, analyticsModule, loginModule)
