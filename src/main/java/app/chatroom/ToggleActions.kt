/*
 * Provides callbacks for confirming an order sheet. Both hide the contact sheet, mark ordering as
 * in progress and then pass their data to saveCurrentLocation; they differ only in the data type
 * they accept.
 */
package app.chatroom

import app.chat.data.FinalizeJobDetailsData
import app.chat.data.ProposeServiceOrderData
import app.util2.setStateValue
import androidx.compose.runtime.MutableState

class ToggleActionsSender(
    private val viewModel: ChatRoomViewModel,
    private val showContactSheet: MutableState<Boolean>,
    private val isOrdering: MutableState<Boolean>
) {
    val onConfirm: (FinalizeJobDetailsData) -> Unit = { data ->
        showContactSheet.value = false
        isOrdering.setStateValue(true)
        viewModel.chatRoomFlow.saveCurrentLocation(data)
    }

    val onConfirmDetailsData: (ProposeServiceOrderData) -> Unit = { details ->
        showContactSheet.value = false
        isOrdering.setStateValue(true)
        viewModel.chatRoomFlow.saveCurrentLocation(details)
    }
}
