package app.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.jobpost.ui.AbstractTypedDecoder
import model.MessageItem
import model.MessagePlacement

// Action message of the chat room, with its status line and the accept, decline and cancel buttons its enabled flags
// offer: accepting (or confirming) reports through onClick, declining (or denying) through onLongClick, cancelling one's
// own request through onAction, as the chat room wires them. A request to answer, or one settled, is
// AbstractTypedDecoder.ActionMessageItem (its bubble the class's InvitationBubble, across the room); one's own pending
// request, whose cancel button the item has no place for, is the InvitationBubble itself.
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
) = if (cancelButtonEnabled) {
    AbstractTypedDecoder.InvitationBubble(
        modifier, message, statusMessage, acceptButtonEnabled, declineButtonEnabled, cancelButtonEnabled,
        onClick, onLongClick, onAction, currentComposer, 0,
    )
} else {
    AbstractTypedDecoder.ActionMessageItem(
        modifier ?: Modifier,
        MessageItem(MessagePlacement.Start, header = message, status = statusMessage, canAccept = acceptButtonEnabled,
            canDecline = declineButtonEnabled),
        onClick, onLongClick, {}, currentComposer, 0,
    )
}
