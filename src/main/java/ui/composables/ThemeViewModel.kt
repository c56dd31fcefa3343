package ui.composables

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import app.fcm.notifications.PermissionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activity-scoped view model of MainActivity; it asks for the notification permission (through the
 * PermissionManager, for a signed-in user) and keeps the user's answer (null until one arrives).
 */
class ThemeViewModel(private val permissionManager: PermissionManager) : ViewModel() {
    private val permissionGranted = MutableStateFlow<Boolean?>(null)
    val notificationPermissionGranted: StateFlow<Boolean?> = permissionGranted.asStateFlow()

    suspend fun requestNotificationPermission(context: Activity, requestPermissionLauncher: ActivityResultLauncher<String>) {
        permissionManager.requestNotificationPermission(context, requestPermissionLauncher)
    }

    fun onPermissionResult(granted: Boolean) {
        permissionGranted.value = granted
    }
}
