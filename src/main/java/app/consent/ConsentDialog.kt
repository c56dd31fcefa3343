package app.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.jobpost.ui.AbstractTypedDecoder

// Action message of the chat room: the first commit's invitation bubble (AbstractTypedDecoder.InvitationBubble: the
// action bubble in its default style under the message) with its status line and the accept, decline and cancel
// buttons its enabled flags offer: accepting (or confirming) reports through onClick, declining (or denying) through
// onLongClick, cancelling one's own request through onAction, as the chat room wires them.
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
) = AbstractTypedDecoder.InvitationBubble(
    modifier, message, statusMessage, acceptButtonEnabled, declineButtonEnabled, cancelButtonEnabled,
    onClick, onLongClick, onAction, currentComposer, 0,
)
