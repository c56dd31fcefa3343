package homelayout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The home screen's lazy column that ChatStateReducer's home branch fills: Compose foundation's LazyListScope, whose
 * item takes a composable lambda here, called through its own interface.
 */
class HomeColumnScope(scope: LazyListScope) : LazyListScope by scope {
    fun item(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }
}
