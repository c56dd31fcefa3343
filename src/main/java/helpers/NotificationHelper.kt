package helpers

typealias NotificationHelper = app.fcm.notifications.ChatNotificationHandler
