package restart

import ai.ixrerio.common.enums.ChatActionType
import androidx.compose.ui.Modifier
import app.ui.screens.ChatActionIcon
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.ComposerImpl

/**
 * The restart block of a composable with two arguments: composes the one [kind] numbers again with [first], [second]
 * and the flags it was called with. The first commit numbers twenty of them (ComposeScreens.kt, out of the build); the
 * one in the build is 14, a chat action's icon.
 */
class RestartLambda(private val first: Any?, private val changed: Int, private val kind: Int, private val second: Any?) :
    (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, force: Int) {
        when (kind) {
            14 -> ChatActionIcon(first as Modifier, second as ChatActionType, composer, updateChangedFlags(changed or 1))
        }
    }
}
