package menus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import material.emit

/** A top bar's actions (kind 1: app.compose.TypefaceLoader.screenTopBar): each action's content in a row. */
class ActionsLambda(private val kind: Int, private val actions: List<*>?) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        actions?.forEach { action -> (action as @Composable () -> Unit)() }
    }
}
