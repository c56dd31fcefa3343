package app.fcm.notifications

import ai.ixrerio.android.notifications.FirebaseNotificationsService

/**
 * Passes a new push token to the service's token handler in a coroutine.
 */
class PushTokenUploadLambda(val service: FirebaseNotificationsService, val token: String) {

    /**
     * Suspends until updateDeviceToken returns, and any failure reaches the caller.
     */
    suspend fun handle() {
        service.lazyService.value.updateDeviceToken(token = token)
    }
}
