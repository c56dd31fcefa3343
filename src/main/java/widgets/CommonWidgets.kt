package widgets

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import theme.AppColors
import theme.AppTypography

// The app's small composables that ComposeScreens' members call, lowered as they call them (composer, flags, mask).
object CommonWidgets {
    /** A titled section: [title], then [content] in the section's column; mask bit 0 leaves the modifier out. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun section(
        modifier: Modifier?, title: String, subtitle: String?, trailing: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = AppTypography.title)
                subtitle?.let { Text(it, style = AppTypography.label) }
                composable.invokeScoped(content, this, androidx.compose.runtime.currentComposer, 6)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A list's fling that comes to rest on an item. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberFlingBehavior(state: LazyListState, composer: Composer): FlingBehavior {
        val read: @Composable () -> FlingBehavior = { rememberSnapFlingBehavior(state) }
        return (read as (Composer, Int) -> FlingBehavior).invoke(composer, 1)
    }

    /** While composed, [observer] (when it is a lifecycle observer) observes [owner]'s lifecycle. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun observeLifecycle(owner: LifecycleOwner, observer: Any?, onEvent: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            DisposableEffect(owner, observer) {
                val lifecycleObserver = observer as? LifecycleObserver
                lifecycleObserver?.let { owner.lifecycle.addObserver(it) }
                onDispose { lifecycleObserver?.let { owner.lifecycle.removeObserver(it) } }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A white card the width of the screen with [content] in it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun cardContainer(modifier: Modifier, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(
                modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                content = composable.scoped(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
