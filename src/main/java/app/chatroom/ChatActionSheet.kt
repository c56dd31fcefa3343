package app.chatroom

import loading.LoadingIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.compose.PickerAction
import app.chat.compose.ScreenKeys
import app.chat.data.FinalizeJobDetailsData
import app.jobs.screens.FormFieldUpdater
import app.chat.session.DateStyle
import app.core2.UiHelpers
import app.i18n.platform.I18nHelper
import app.provider.DataProvider
import app.ui.screens.AlertDialog
import app.util.formatDateTime
import composable.invokeScoped

/**
 * The sheet of the finalize-details and propose-order actions: it waits for the defaults the flow
 * loads (the job's place, time and salary, or the service's price with tomorrow's time). Final
 * details are the first commit's form (UiHelpers.finalizeDetailsForm), over the room; a proposal's
 * amount is changed here, in the first commit's dialog, and the first commit's confirm
 * (PickerAction kind 0) builds the proposal from its states; both are sent through [toggles].
 */
@Composable
internal fun ChatActionSheet(dataProvider: DataProvider, toggles: ToggleActionsSender, onDismiss: () -> Unit) {
    val finalize = dataProvider.locationData.value.takeIf { dataProvider.isReady.value }
    val propose = dataProvider.proposeData.value.takeIf { dataProvider.loaded.value }
    if (finalize != null) {
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            UiHelpers.finalizeDetailsForm(Modifier, finalize, onDismiss, { data -> toggles.onConfirm(data as FinalizeJobDetailsData) }, currentComposer, 0)
        }
        return
    }
    val amount = remember(propose) { mutableStateOf(propose?.price?.let { formatAmount(it) } ?: "") }
    val price = remember(propose) { mutableStateOf<Any?>(propose?.price ?: 0.0) }
    // The first commit's dialog (ComposeScreens.AlertDialog): the title with its close button above the content.
    AlertDialog(
        if (propose != null) I18nHelper.translate("common.button.chat_action.propose_service_order")
        else I18nHelper.translate("common.chat.message.finalize_details_form.title"),
        onDismiss,
    ) {
        when {
            propose != null -> {
                AmountField(amount.value, I18nHelper.translate("common.chat.message.propose_the_price")) {
                    amount.value = it
                    // The first commit's field setter (FormFieldUpdater's number kind): 0 while the text isn't a number.
                    FormFieldUpdater(price, 4)(it)
                }
                Text(I18nHelper.translate("common.chat.message.pick_date_and_time") + ": " +
                    propose.timeslot.formatDateTime(DateStyle.SHORT))
                Text("${propose.latitude}, ${propose.longitude}")
                // Its states: latitude, longitude (each a Double), the timeslot, then the price.
                val confirm = remember(propose) {
                    PickerAction(toggles.onConfirmDetailsData, mutableStateOf(propose.latitude.toDouble()),
                        mutableStateOf(propose.longitude.toDouble()), mutableStateOf(propose.timeslot), price)
                }
                TextButton(
                    enabled = amount.value.toDoubleOrNull() != null,
                    modifier = Modifier.testTag("chat_action_confirm"),
                    onClick = { confirm() },
                ) {
                    // The first commit's confirm label of a chat action's form (ScreenKeys.secondKey).
                    invokeScoped(ScreenKeys.secondKey, this, currentComposer, 0)
                }
            }
            else -> LoadingIndicator(null)
        }
    }
}

@Composable
private fun AmountField(value: String, label: String, onChange: (String) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onChange, label = { Text(label) }, modifier = Modifier.testTag("chat_action_amount"))
}

/** An amount without a fraction is written without ".0". */
private fun formatAmount(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
