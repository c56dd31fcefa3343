package ai.ixrerio.android.ui.util

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands images picked from the gallery to whoever asked for one. The activity sets picker to its
 * registered launcher; callback receives the image bytes and the picked uri as a string.
 */
class ImageProvider(private val context: Context) {
    var picker: ActivityResultLauncher<*>? = null

    var callback: ((ByteArray, String) -> Unit)? = null

    /**
     * Reads the picked image off the main thread. An unreadable uri clears the callback.
     */
    suspend fun onImagePicked(uri: Uri) {
        val bytes = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { it.buffered().readBytes() }
        }
        if (bytes != null) {
            callback?.invoke(bytes, uri.toString())
        } else {
            callback = null
        }
    }
}
