package D

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.MessageBubble
import model.MessageItem
import model.MessagePlacement

/**
 * A text message item's bubble (app.jobpost.ui.AbstractTypedDecoder.ChatMessageItem's content): chat.MessageBubble with
 * the message's text and time, on the primary colour for the user's own message; [onAction], when given, is a click
 * on the bubble.
 */
class h_2(private val onAction: (() -> Unit)?, private val item: MessageItem) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val own = item.placement == MessagePlacement.End
        val body: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            Surface(
                if (onAction != null) Modifier.clickable(onClick = onAction) else Modifier,
                color = if (own) colors.primary else colors.inverseSurface,
            ) {
                Row { MessageBubble(item.message!!, if (own) 1 else 0)(this, Modifier) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
