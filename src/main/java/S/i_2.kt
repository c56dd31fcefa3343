package S

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable content lambda; its one kind built (2) is an invitation bubble's header
 * (app.jobpost.ui.AbstractTypedDecoder.InvitationBubble).
 */
class i_2(private val value: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(value as String) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
