package app.compose4

import androidx.activity.OnBackPressedCallback
import app.progress.ProgressHandle

/** The back callback of a progress (predictive back) handler; handle is the gesture in progress. */
class ProgressOwner(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var handle: ProgressHandle? = null

    override fun handleOnBackPressed() {
        handle?.close()
        handle = null
    }
}

// The callback's enabled flag under the accessor names the callers use.
fun OnBackPressedCallback.isEnabled(): Boolean = isEnabled

fun OnBackPressedCallback.setEnabled(enabled: Boolean) {
    isEnabled = enabled
}
