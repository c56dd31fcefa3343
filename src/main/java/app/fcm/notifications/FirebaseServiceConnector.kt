package app.fcm.notifications

import ai.ixrerio.android.notifications.FirebaseNotificationsService
import ai.ixrerio.common.api.models.fcm.message.FcmMessage

/**
 * What the push service hands its work to: a received message becomes its notification, and a new
 * token is stored and registered with the server (FcmTokenManager) once there is a session.
 */
class FirebaseServiceConnector(
    private val service: FirebaseNotificationsService,
    private val tokenManager: FcmTokenManager,
) {
    suspend fun handleMessage(message: FcmMessage) {
        FcmMessageHandler(service, message).handle()
    }

    suspend fun registerToken(token: String) {
        tokenManager.updateDeviceToken(token)
    }

    suspend fun updateDeviceToken(token: String) {
        tokenManager.updateDeviceToken(token)
    }
}
