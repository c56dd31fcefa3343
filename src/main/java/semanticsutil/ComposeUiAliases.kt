package semanticsutil

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

// Compose UI semantics helpers under the names the callers use.

object SemanticsLookup {
    @JvmStatic fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}
