package S6

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/** Shrunk static helpers: activity-compose's BackHandler (lowered; defaults bit 0 leaves enabled at true) and Offset.round. */
object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { BackHandler(defaults and 1 != 0 || enabled, onBack as () -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun x(offset: Offset): IntOffset = offset.round()
}
