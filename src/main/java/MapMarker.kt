import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.data.ProposeServiceOrderData
import app.chat.session.DateStyle
import app.consent.ConsentDialog
import app.format.UiMappers
import app.util.formatDateTime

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
    modifier, "${UiMappers.formatPrice(MonetaryResponse(data.price, "IDR"))} · ${data.timeslot.formatDateTime(DateStyle.SHORT)}", statusMessage, acceptOrderButtonEnabled,
    declineOrderButtonEnabled, cancelOrderButtonEnabled, onItemClick, onItemLongClick, onItemAction,
)
