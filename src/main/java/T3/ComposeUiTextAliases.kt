package T3

import androidx.compose.ui.text.font.FontWeight

// Compose UI text (androidx.compose.ui:ui-text 1.7.6) under the shrunk names the callers use (read from their use).

/** FontWeight.Companion: the weight of the pills' labels and of list rows' titles and captions. */
object k_2 {
    @JvmField val A: FontWeight = FontWeight.Medium
}
