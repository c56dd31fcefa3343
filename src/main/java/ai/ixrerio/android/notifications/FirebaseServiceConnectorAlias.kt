package ai.ixrerio.android.notifications

/** The push service's connector (app.fcm.notifications), under the name the service resolves it by. */
typealias FirebaseServiceConnector = app.fcm.notifications.FirebaseServiceConnector
