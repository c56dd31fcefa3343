package app.finalizejob

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.data.FinalizeJobDetailsData
import app.consent.ConsentDialog

// Finalize-job message of the chat room: the job's own message where it has one, with the action buttons.
@Composable
fun FinalizeJobCard(
    modifier: Modifier?,
    message: String,
    tag: String,
    data: FinalizeJobDetailsData,
    modifierMap: Modifier?,
    statusMessage: String?,
    acceptOrderButtonEnabled: Boolean,
    declineOrderButtonEnabled: Boolean,
    cancelButtonEnabled: Boolean,
    onItemClick: () -> Unit,
    onItemLongClick: () -> Unit,
    onItemAction: () -> Unit,
) = ConsentDialog(
    modifier, data.message?.ifEmpty { null } ?: message, statusMessage, acceptOrderButtonEnabled, declineOrderButtonEnabled,
    cancelButtonEnabled, onItemClick, onItemLongClick, onItemAction,
)
