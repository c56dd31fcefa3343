@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q2

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material3's ColorSchemeKt under its shrunk name: `a` is LocalColorScheme. */
object N_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
