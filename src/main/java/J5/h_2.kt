package J5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.events.UiEventSink

// A class the shrinker merged from library members; each hands on to the served library.

object h_2 {
    /** Compose foundation's Modifier.horizontalScroll(state). */
    @JvmStatic fun K(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /** Compose foundation's rememberScrollState() (starting at 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun O(composer: Composer): ScrollState {
        var result: ScrollState? = null
        val body: @Composable () -> Unit = { result = rememberScrollState() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result!!
    }

    /**
     * A screen's flow hears its screen shown and hidden (lowered; defaults bit 2 leaves [minState] at STARTED): shown
     * once [owner]'s lifecycle reaches [minState], hidden when it drops below it and when the screen leaves.
     */
    @JvmStatic
    fun r(owner: LifecycleOwner?, flow: UiEventSink, minState: Lifecycle.State?, composer: Composer, changed: Int, defaults: Int) =
        observe(owner, flow, minState, flow::onVisibilityChanged, composer, defaults)

    /** The same for a flow that hears its visibility as app.validation's UiEventSink. */
    @JvmStatic
    fun r(owner: LifecycleOwner?, flow: app.validation.UiEventSink, minState: Lifecycle.State?, composer: Composer, changed: Int,
            defaults: Int) = observe(owner, flow, minState, flow::onVisibilityChanged, composer, defaults)

    @Suppress("UNCHECKED_CAST")
    private fun observe(owner: LifecycleOwner?, flow: Any, minState: Lifecycle.State?, onVisibilityChanged: (Boolean) -> Unit,
            composer: Composer, defaults: Int) {
        val state = if (defaults and 4 != 0 || minState == null) Lifecycle.State.STARTED else minState
        val body: @Composable () -> Unit = {
            DisposableEffect(owner, flow) {
                val lifecycle = requireNotNull(owner).lifecycle
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.upTo(state)) onVisibilityChanged(true)
                    if (event == Lifecycle.Event.downFrom(state)) onVisibilityChanged(false)
                }
                lifecycle.addObserver(observer)
                onDispose {
                    lifecycle.removeObserver(observer)
                    onVisibilityChanged(false)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
