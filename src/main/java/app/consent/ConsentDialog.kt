package app.consent

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chat.ActionMessageBubble

// Action message of the chat room: the message, its status line and the accept, decline and cancel buttons its
// enabled flags offer (chat.ActionMessageBubble): accepting (or confirming) reports through onClick, declining (or
// denying) through onLongClick, cancelling one's own request through onAction, as the chat room wires them.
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
    Column(modifier ?: Modifier) {
        ActionMessageBubble(
            { Text(message) }, statusMessage, acceptButtonEnabled, onClick, declineButtonEnabled, onLongClick,
            cancelButtonEnabled, onAction,
        )(this)
    }
}
