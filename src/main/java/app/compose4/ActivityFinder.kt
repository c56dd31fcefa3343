/*
 * Looks up the nearest BackHost for the calling composable and returns null when none is found. It
 * reads composition locals, so findHost must be called during composition.
 */
package app.compose4

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.activity.BackHost

object ActivityFinder {
    val dialogLocal = compositionLocalOf<BackHost?> { null }

    // The provided host comes first, then the view tree, then the wrapped contexts.
    @Composable
    fun findHost(): BackHost? {
        val dialog = dialogLocal.current
        if (dialog != null) return dialog

        // Walks from the local view up through each parent view and takes the first one that
        // implements BackHost.
        val hostView = generateSequence(LocalView.current) { v ->
            v.parent as? View
        }.filterIsInstance<BackHost>().firstOrNull()
        if (hostView != null) return hostView

        var context: Context? = LocalContext.current
        while (context is ContextWrapper) {
            if (context is BackHost) return context
            context = context.baseContext
        }
        return null
    }
}
