package app.chatroom

import loading.LoadingIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.data.FinalizeJobDetailsData
import app.core2.ComposeParcelHelpers
import app.core2.UiHelpers
import app.i18n.platform.I18nHelper
import app.provider.DataProvider
import app.ui.screens.AlertDialog

/**
 * The sheet of the finalize-details and propose-order actions: it waits for the defaults the flow
 * loads (the job's place, time and salary, or the service's price with tomorrow's time). Final
 * details are a form (UiHelpers.finalizeDetailsForm), over the room, and a
 * proposal its own form (ComposeParcelHelpers.ProposalForm); both are sent through [toggles].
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
    if (propose != null) {
        ComposeParcelHelpers.ProposalForm(Modifier, propose, onDismiss, toggles.onConfirmDetailsData, currentComposer, 0)
        return
    }
    // A dialog (ComposeScreens.AlertDialog) while the defaults load.
    AlertDialog(I18nHelper.translate("common.chat.message.finalize_details_form.title"), onDismiss) {
        LoadingIndicator(null)
    }
}
