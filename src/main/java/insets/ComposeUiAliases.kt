package insets

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

// AndroidX core window insets helper (WindowCompat.Api30Impl) under the name the callers use.

@RequiresApi(Build.VERSION_CODES.R)
object WindowApi30 {
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
}
