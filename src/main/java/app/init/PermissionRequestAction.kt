/*
 * Requests notification permission through the activity's launcher, then validates the device
 * token, in that order.
 */
package app.init

import ai.ixrerio.android.MainActivity

internal suspend fun PermissionRequestAction(activity: MainActivity) {
    activity.themeState.value.requestNotificationPermission(
        context = activity,
        requestPermissionLauncher = activity.requestPermissionLauncher
    )

    activity.localeState.value.validateDeviceToken()
}
