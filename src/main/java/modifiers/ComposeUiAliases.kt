/*
 * Gives a few Compose UI modifier and alignment values the names the callers use: the empty
 * Modifier, padding in whole dp, three fixed alignments and composer-bound materialization.
 */
package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

// Compose UI (androidx.compose.ui 1.7.6) under the names the callers use.

typealias Modifier2 = androidx.compose.ui.Modifier

/** Modifier.Companion with the padding the callers build from it. */
object Modifier {
    /**
     * The Int is read as dp on every side, so padding(12) pads each of the four edges by 12.dp.
     */
    @JvmStatic fun padding(all: Int): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.padding(all.dp)
}

/**
 * This getter and BaseModifier.INSTANCE both return the empty Modifier companion, so any chain
 * built on them starts from no elements.
 */
val EmptyModifier: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object Alignment {
    @JvmStatic val ColumnAlignment: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.Start
    @JvmStatic val RowAlignment: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.Top
    @JvmStatic val HeaderRowAlignment: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
}

object BoxDefaults {
    /**
     * Expands composed modifiers through the given composer, so it must run during composition.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.materialize(modifier)
}
