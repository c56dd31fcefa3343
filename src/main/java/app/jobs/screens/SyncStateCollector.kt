package app.jobs.screens

import app.ui.helpers.readFlag
import app.ui.helpers.writeFlag
import app.userservice.UserServiceListState
import androidx.compose.runtime.MutableState
import compute.ObservableState

// The flag is set only while the screen is in its second state and cleared in the other known states
internal fun SyncStateCollector(
    uiState: ObservableState<UserServiceListState>,
    flagState: MutableState<Boolean>
) {
    // Depends on enum declaration order; reordering the constants changes which state sets the
    // flag. Ordinals above 3 leave it unchanged.
    when (uiState.value.screenState.ordinal) {
        0 -> {
            if (readFlag(flagState)) writeFlag(flagState, false)
        }
        1 -> {
            if (!readFlag(flagState)) writeFlag(flagState, true)
        }
        2 -> {
            if (readFlag(flagState)) writeFlag(flagState, false)
        }
        3 -> {
            if (readFlag(flagState)) writeFlag(flagState, false)
        }
    }
}
