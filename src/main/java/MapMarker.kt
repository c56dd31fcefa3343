import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.data.ProposeServiceOrderData
import app.consent.ConsentDialog

// Proposed service order in the chat room: its price and time slot, with the action buttons.
@Composable
fun mapMarker(
    modifier: Modifier?,
    tag: String,
    data: ProposeServiceOrderData,
    modifierMap: Modifier?,
    statusMessage: String?,
    acceptOrderButtonEnabled: Boolean,
    declineOrderButtonEnabled: Boolean,
    cancelOrderButtonEnabled: Boolean,
    onItemClick: () -> Unit,
    onItemLongClick: () -> Unit,
    onItemAction: () -> Unit,
) = ConsentDialog(
    modifier, "${data.price} · ${java.util.Date(data.timeslot)}", statusMessage, acceptOrderButtonEnabled,
    declineOrderButtonEnabled, cancelOrderButtonEnabled, onItemClick, onItemLongClick, onItemAction,
)
