package app.di

import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import ai.ixrerio.navigation.StateReader
import android.content.Context
import app.ui5.ViewModelOwner
import app.places.PlacesConfig
import app.profile.ProfileCreationHost
import app.profile2.ProfileCreationViewModel
import app.scope.ApplicationScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.chat.session.chatModule
import app.fcm.notifications.FcmTokenManager
import app.fcm.notifications.PermissionManager
import app.messages.MessagesConfig
import app.network.PlatformInfo
import app.network.SessionManager
import app.prefs.SharedPrefsStore
import credentials.CredentialsProvider
import ai.ixrerio.navigation.ThemeHolder
import app.analytics.events.AnalyticsTracker
import app.analytics.logging.AnalyticsLogger
import app.update.AppUpdateHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import ui.composables.LocaleViewModel
import ui.composables.MainViewModel
import ui.composables.ThemeViewModel

/**
 * The navigation state every screen shares (the NavigationController, held as AppState) and the
 * activity's MainViewModel that makes the first navigation.
 */
val navigationModule = module {
    single { NavigationController() } binds arrayOf(AppState::class, StateReader::class)
    single { CredentialsProvider() }
    viewModel { MainViewModel(get()) }
}

/**
 * The session (its id kept in the app's default shared preferences) and what the network module's HTTP
 * client is built from.
 */
val sessionModule = module {
    single {
        val context = androidContext()
        SessionManager(SharedPrefsStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)))
    }
    single { PlatformInfo }
    single { MessagesConfig() }
}

/**
 * The notification permission request and the push token store (what MainActivity injects as its
 * permission and storage state).
 */
val notificationsModule = module {
    single { PermissionManager(get()) }
    single { FcmTokenManager(get(), androidContext()) }
}

/**
 * The activity's holders and view models, one instance each for the app's lifetime (view models
 * per activity), with the navigation, session, network and notification modules they stand on.
 */
val activityModule = module {
    includes(navigationModule, sessionModule, networkModule, notificationsModule)
    single { ThemeHolder() }
    single { ImageProvider(androidContext()) }
    single { AppUpdateHelper() }
    viewModel { ThemeViewModel(get()) }
    viewModel { LocaleViewModel(get()) }
    single<ApplicationScope> { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    single { PlacesConfig() }
    factory<ProfileCreationViewModel> { ProfileCreationHost(get(), get(), get()) }
    // The e-mail verification screen's view model, in its Android view model's scope.
    viewModel { ViewModelOwner(get()) }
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
val appModules: List<Module> = listOf(activityModule, analyticsModule, loginModule, app.jobs.jobsModule, app.di.servicesModule, chatModule, app.home.homeModule, pushModule, app.jobpost.jobPostModule, app.booking.browseModule)
