package app.di

import ai.ixrerio.android.notifications.FirebaseNotificationsService
import app.fcm.notifications.ChatNotificationHandler
import app.fcm.notifications.FirebaseServiceConnector
import app.fcm.notifications.NotificationChannelFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the push service resolves: the notification helper (channels and posting) and its connector,
 * which is made for the service that asks for it.
 */
val pushModule = module {
    single { NotificationChannelFactory(androidContext()) }
    single { ChatNotificationHandler(androidContext(), get(), get()) }
    factory { (service: FirebaseNotificationsService) -> FirebaseServiceConnector(service, get()) }
}
