/*
 * Decides whether and how to ask for the notification permission. It acts only when the user's
 * account data loads and only on API 33 and above, where POST_NOTIFICATIONS is a runtime
 * permission. If the permission is already granted, nothing happens. If Android says a rationale
 * should be shown, a translated dialog lets the user choose to launch the request; otherwise the
 * request is launched directly. The grant result goes to the caller's launcher, not to this class.
 */
package app.fcm.notifications

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.chat.ApiService
import app.i18n.platform.I18nHelper

class PermissionManager(private val authRepository: ApiService) {

    companion object {
        private val LOG = logger<PermissionManager>()
    }

    /**
     * The AlertDialog must be shown from the main thread, so call this from a coroutine that
     * resumes there.
     */
    suspend fun requestNotificationPermission(
        activity: Activity, 
        launcher: ActivityResultLauncher<String>
    ) {
        if (checkLoggedIn()) {
            LOG.debug { "User is logged in" }

            // Below API 33, notifications need no runtime grant, so no request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    LOG.debug { "Permission already granted" }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    LOG.debug { "Permission rationale requested" }

                    LOG.debug { "Showing permission rationale dialog" }

                    val missingPermissionsTitle = I18nHelper.translate("android.label.permissions.notifications_title")
                    val missingPermissionsMessage = I18nHelper.translate("android.label.permissions.notifications_message")
                    val missingPermissionsPositive = I18nHelper.translate("android.label.permissions.notifications_positive")
                    val missingPermissionsNegative = I18nHelper.translate("android.label.permissions.notifications_negative")

                    // Declining only dismisses the dialog and requests nothing, so the same choice
                    // is offered on the next call.
                    AlertDialog.Builder(activity)
                        .setTitle(missingPermissionsTitle)
                        .setMessage(missingPermissionsMessage)
                        .setPositiveButton(missingPermissionsPositive) { _, _ ->
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        .setNegativeButton(missingPermissionsNegative) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create().show()
                } else {
                    LOG.debug { "Permission request needed" }
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                LOG.debug { "No special permissions request needed" }
            }
        } else {
            LOG.debug { "User is not logged in" }
        }
    }

    /**
     * Logged in means getUserData finished without throwing. Any exception, including a network
     * failure, counts as logged out.
     */
    suspend fun checkLoggedIn(): Boolean {
        try {
            authRepository.getUserData()
        } catch (e: Exception) {
            return false
        }

        return true
    }
}
