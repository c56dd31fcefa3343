package app.consent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.jobpost.ui.AbstractTypedDecoder

// Action message of the chat room: the first commit's action bubble (AbstractTypedDecoder.ActionBubble in its default
// style) with the message, its status line and the accept, decline and cancel buttons its enabled flags offer:
// accepting (or confirming) reports through onClick, declining (or denying) through onLongClick, cancelling one's own
// request through onAction, as the chat room wires them.
@Composable
fun ConsentDialog(
    modifier: Modifier?,
    message: String,
    statusMessage: String?,
    acceptButtonEnabled: Boolean,
    declineButtonEnabled: Boolean,
    cancelButtonEnabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onAction: () -> Unit,
) {
    val content: @Composable () -> Unit = { Text(message) }
    AbstractTypedDecoder.ActionBubble(
        modifier ?: Modifier, null, statusMessage, acceptButtonEnabled, declineButtonEnabled, cancelButtonEnabled,
        onClick, onLongClick, onAction, c3.b_2.b(-1317498412, content, currentComposer), currentComposer, 0, 2,
    )
}
