/*
 * Sets the status bar to the scheme's primary color and picks light or dark status bar icons from
 * isLight.
 */
package app.ui3

import android.app.Activity
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarColorAction(val view: View, val colors: ColorScheme, val isLight: Boolean) : Function0<Unit> {
    override fun invoke() {
        val currentContext = view.context
        // The view's context must be an Activity, otherwise the cast throws ClassCastException.
        val window = (currentContext as Activity).window
        window.statusBarColor = colors.primary.toArgb()
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = isLight
    }
}
