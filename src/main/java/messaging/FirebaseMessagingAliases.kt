package messaging

// Firebase Messaging (firebase-messaging 24.1.0) under the name the callers use.
typealias NotificationCheck = com.google.firebase.messaging.NotificationParams
