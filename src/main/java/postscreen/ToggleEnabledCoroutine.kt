/*
 * Passes the opposite of the current enabled value to the owner's flow, reading the value when the
 * coroutine runs.
 */
package postscreen

import androidx.compose.runtime.MutableState
import coroutine.Scope

class ToggleEnabledCoroutine(
    val owner: PostViewModel,
    val enabledFlow: MutableState<Boolean>
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        owner.flow.onActiveChanged(!enabledFlow.value)
    }
}
