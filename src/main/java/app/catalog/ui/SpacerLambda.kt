/*
 * Supplies spacer rows for lazy lists as two shared instances: largeSpacer (kind 0) is 34 dp high
 * and smallSpacer (kind 1) is 8 dp high. Any kind other than 0 also gives 8 dp. invoke ignores the
 * item scope and runs the content block with the given composer and change flags.
 */
package app.catalog.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerLambda(private val spacerKind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    companion object {
        @JvmField val smallSpacer: SpacerLambda = SpacerLambda(1)
        @JvmField val largeSpacer: SpacerLambda = SpacerLambda(0)
    }

    // The lowered call the runtime's composable lambdas make on their block (LoadingContent's).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    private val content: @Composable () -> Unit = {
        when (spacerKind) {
            0 -> { Spacer(Modifier.height(34.dp)) }
            else -> { Spacer(Modifier.height(8.dp)) }
        }
    }
}
