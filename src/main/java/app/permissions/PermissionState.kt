package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Runtime permission requests. requestPermission publishes the request in pending and suspends
 * until the screen that launches the system dialog reports the answer through onResult.
 */
class PermissionState(private val context: Context) {
    private val pendingRequest = MutableStateFlow<String?>(null)
    val pending: StateFlow<String?> = pendingRequest.asStateFlow()

    private var answer: CompletableDeferred<Boolean>? = null

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns true at once when the permission is already granted, else the user's answer.
     */
    suspend fun requestPermission(permission: String): Boolean {
        if (isGranted(permission)) return true
        val deferred = answer ?: CompletableDeferred<Boolean>().also { answer = it }
        pendingRequest.value = permission
        return deferred.await()
    }

    fun onResult(granted: Boolean) {
        pendingRequest.value = null
        answer?.complete(granted)
        answer = null
    }
}
