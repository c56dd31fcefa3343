package lifecycleeffects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

object LifecycleEffects {
    /**
     * Adds [observer] to [owner]'s lifecycle while the caller is composed and removes it (then runs
     * [onRemoved], if given) when it leaves the composition or the owner or observer changes.
     */
    @JvmStatic
    fun observeLifecycle(owner: LifecycleOwner, observer: LifecycleObserver, onRemoved: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            DisposableEffect(owner, observer) {
                owner.lifecycle.addObserver(observer)
                onDispose {
                    owner.lifecycle.removeObserver(observer)
                    onRemoved?.invoke()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
