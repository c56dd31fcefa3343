package containers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composable.scoped

/** Containers ArgUpdater restarts (its kind 2). */
object ContainerComposables {
    /** [content] in a box that a tap anywhere hands to [onClick]; mask bit 0 leaves the modifier out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ClickableContainer(modifier: Modifier?, onClick: Function0<*>, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Box(
                (if (defaults and 1 != 0 || modifier == null) Modifier else modifier).clickable { onClick() },
                content = scoped<BoxScope>(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
