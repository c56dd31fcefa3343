package ui.composables

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activity-scoped view model of MainActivity; it keeps the user's answer to the notification
 * permission request (null until one arrives).
 */
class ThemeViewModel : ViewModel() {
    private val permissionGranted = MutableStateFlow<Boolean?>(null)
    val notificationPermissionGranted: StateFlow<Boolean?> = permissionGranted.asStateFlow()

    fun onPermissionResult(granted: Boolean) {
        permissionGranted.value = granted
    }
}
