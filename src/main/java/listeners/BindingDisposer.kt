package listeners

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleObserver
import lifecyclebinding.LifecycleBinding

/**
 * The disposable effect of app.core2.UiHelpers.lifecycleObserver (kind 19): adds the listener and the binding's
 * event callback to the owner's lifecycle, and takes both off when the effect leaves.
 */
class BindingDisposer(
    private val kind: Int,
    private val binding: LifecycleBinding,
    private val listener: LifecycleObserver,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = binding.owner.lifecycle
        lifecycle.addObserver(listener)
        lifecycle.addObserver(binding)
        return scope.onDispose {
            lifecycle.removeObserver(binding)
            lifecycle.removeObserver(listener)
        }
    }
}
