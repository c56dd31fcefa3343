package ui.composables

import androidx.lifecycle.ViewModel
import app.fcm.notifications.FcmTokenManager

/**
 * Activity-scoped view model of MainActivity; it checks that the device's push token is the one
 * registered for the signed-in user.
 */
class LocaleViewModel(private val tokenManager: FcmTokenManager) : ViewModel() {
    suspend fun validateDeviceToken() {
        tokenManager.validateDeviceToken()
    }
}
