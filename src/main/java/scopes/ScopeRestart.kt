package scopes

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.TypefaceLoader
import app.core2.UiHelpers
import composablelambda.ComposableLambda
import compute.ComposeRuntimeKt.updateChangedFlags
import androidx.compose.foundation.pager.PagerState

/**
 * The restart block of the composables that take a modifier and one more argument: 1 app.core2.UiHelpers.paddedColumn,
 * 18 app.compose.TypefaceLoader.pagerIndicator (which passes its flags before the kind and its state last).
 */
class ScopeRestart(
    private val modifier: Modifier?,
    private val argument: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier?, changed: Int, kind: Int, argument: Any?) : this(modifier, argument, changed, kind)

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            18 -> TypefaceLoader.pagerIndicator(modifier, argument as PagerState, composer, flags)
            else -> UiHelpers.paddedColumn(modifier!!, argument as ComposableLambda, composer, flags)
        }
    }
}
