package app.update

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.result.ResultLauncher

/**
 * Stand-in for the app store's in-app update check, which can't be reached here: every check
 * answers that no update is available, so launcher is never used to start an update.
 */
class AppUpdateHelper {
    fun checkAppUpdate(activity: Activity, launcher: ResultLauncher<Intent>) {}

    /**
     * Result of an update flow; with no update ever started there is none to handle.
     */
    fun handleActivityResult(result: ActivityResult) {}
}
