package app.ui3

import android.app.Activity
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/** Paints the status bar in the scheme's primary colour; light icons unless [darkTheme]. */
class StatusBarEffect(
    private val view: View,
    private val colorScheme: ColorScheme,
    private val darkTheme: Boolean,
) : () -> Unit {
    override fun invoke() {
        val window = (view.context as Activity).window
        @Suppress("DEPRECATION")
        window.statusBarColor = colorScheme.primary.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
    }
}
