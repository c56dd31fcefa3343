package app.consent

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

// Action message of the chat room: the message, its status line and the accept, decline and cancel buttons its
// enabled flags offer: accepting (or confirming) reports through onClick, declining (or denying) through onLongClick,
// cancelling one's own request through onAction, as the chat room wires them.
@OptIn(ExperimentalFoundationApi::class)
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
    Column((modifier ?: Modifier).combinedClickable(onLongClick = onLongClick, onClick = onClick)) {
        Text(message)
        statusMessage?.let { Text(it) }
        Row {
            if (acceptButtonEnabled) TextButton(onClick, Modifier.testTag("chat_message_accept")) { Text(stringResource(android.R.string.ok)) }
            if (declineButtonEnabled) TextButton(onLongClick, Modifier.testTag("chat_message_decline")) { Text(stringResource(android.R.string.no)) }
            if (cancelButtonEnabled) TextButton(onAction, Modifier.testTag("chat_message_cancel")) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
