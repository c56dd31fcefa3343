package app.finalizejob

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.data.FinalizeJobDetailsData
import app.chat.session.DateStyle
import app.consent.ConsentDialog
import app.format.UiMappers
import app.util.formatDateTime

// Finalize-job message of the chat room: the job's own message where it has one, what is to be agreed (the salary and the
// start, as the card shows them), with the action buttons.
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
    modifier,
    listOfNotNull(
        data.message?.ifEmpty { null } ?: message,
        listOfNotNull(
            data.salary?.let { UiMappers.formatPrice(MonetaryResponse(it, data.salaryCurrency ?: "IDR")) },
            data.timeslot?.toLong()?.formatDateTime(DateStyle.SHORT),
        ).joinToString(" · ").ifEmpty { null },
    ).joinToString("\n"),
    statusMessage, acceptOrderButtonEnabled, declineOrderButtonEnabled,
    cancelButtonEnabled, onItemClick, onItemLongClick, onItemAction,
)
