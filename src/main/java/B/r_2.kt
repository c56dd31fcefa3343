package B

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.images.UiUtils

/**
 * A composable content lambda; its one kind built (4) is a header bar's back button
 * (app.jobpost.ui.AbstractTypedDecoder.HeaderBar), which calls [value] (a () -> Unit).
 */
class r_2(private val kind: Int, private val value: Any?) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val onClick = value as () -> Unit
        val body: @Composable () -> Unit = { IconButton(onClick) { Icon(UiUtils.arrowBackIcon(), null) } }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
