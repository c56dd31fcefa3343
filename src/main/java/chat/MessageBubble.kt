/*
 * Renders one chat message as a column with its text above its send time, which is formatted from
 * the date's epoch milliseconds in the short date style. The caller-supplied modifier sizes and
 * decorates the column. The integer kind picks one of two layouts.
 */
package chat

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import app.chat.data.Text as ChatText
import app.chat.session.DateStyle
import app.util.formatDateTime

class MessageBubble(
    val message: ChatText,
    val kind: Int,
) {
    // kind 0 renders the recipient bubble content, any other value the sender bubble content
    @Composable
    operator fun invoke(scope: RowScope, modifier: Modifier) {
        // The two branches differ only in the timestamp's font size, 8sp for kind 0 and 6sp for
        // any other value; colors and the 14sp message size are the same in both.
        when (kind) {
            0 -> {
                // The modifier goes on the column, not on the texts, so any padding or background
                // from the caller wraps both lines together.
                Column(modifier = modifier) {
                    Text(
                        text = message.message,
                        color = Color.LightGray,
                        fontSize = 14.sp
                    )
                    Text(
                        text = message.date.epochMillis.formatDateTime(DateStyle.SHORT),
                        color = Color.LightGray,
                        fontSize = 8.sp
                    )
                }
            }

            else -> {
                Column(modifier = modifier) {
                    Text(
                        text = message.message,
                        color = Color.LightGray,
                        fontSize = 14.sp
                    )
                    Text(
                        text = message.date.epochMillis.formatDateTime(DateStyle.SHORT),
                        color = Color.LightGray,
                        fontSize = 6.sp
                    )
                }
            }
        }
    }
}
