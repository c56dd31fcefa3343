/*
 * Exposes vertical centring, the empty Modifier and modifier materialization as static members;
 * each only forwards to Compose UI.
 */
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

// Compose UI (androidx.compose.ui 1.7.6) under the names the callers use.

object Alignments {
    @JvmStatic val centerVertically: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
}

object EmptyModifier {
    @JvmStatic val instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

object ModifierMaterializer {
    /**
     * Must run inside composition, with the active composer passed in.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.materialize(modifier)
}
