package lifecyclebinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What app.core2.UiHelpers.lifecycleObserver remembers: the screen's lifecycle owner and the callback that hears each
 * of its events.
 */
class LifecycleBinding(val owner: LifecycleOwner, private val onEvent: Function1<Any?, Any?>?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent?.invoke(event)
    }
}
