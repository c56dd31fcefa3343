package font

import androidx.compose.ui.text.font.FontWeight

// Compose UI text (androidx.compose.ui:ui-text 1.7.6): FontWeight.Companion under the names the callers use.

object TextStyle {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}
