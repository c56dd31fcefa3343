package app.fcm.notifications

import ai.ixrerio.navigation.DeepLinks
import io.ktor.http.Url

/** The helper that posts the app's notifications: the chat notification handler. */
typealias NotificationHelper = ChatNotificationHandler

/** The deep-link builder the notifications link their screens with. */
val ChatNotificationHandler.lazyHelper: Lazy<DeepLinks> get() = lazyOf(DeepLinks)

/** The link as text. */
val Url.uri: String get() = toString()
