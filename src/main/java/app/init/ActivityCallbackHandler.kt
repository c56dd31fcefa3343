/*
 * Dispatches an activity result by the integer kind fixed at construction: kind 0 reads a picked
 * content Uri into bytes for the image provider's callback, kind 1 forwards an ActivityResult to
 * the update helper, and any other kind reads a permission grant flag for the theme state.
 */
package app.init

import ai.ixrerio.android.MainActivity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityCallbackHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    val stream = activity.contentResolver.openInputStream(uri)
                    if (stream != null) {
                        val bytes = stream.use { it.buffered().readBytes() }
                        with(activity.imageProvider.value) {
                            callback?.invoke(bytes, uri.toString())
                        }
                    } else {
                        MainActivity.LOG.e { "Failed to read image from uri: $uri" }
                        // When the stream can't be opened, the pending callback is cleared, so the
                        // image provider is left without one; a null Uri leaves the callback in
                        // place.
                        activity.imageProvider.value.callback = null
                    }
                }
            }

            1 -> {
                val activityResult = result as ActivityResult
                activity.appUpdateHelper.value.handleActivityResult(activityResult)
            }

            else -> {
                val granted = result as Boolean
                activity.themeState.value.onPermissionResult(granted)
            }
        }
    }
}
