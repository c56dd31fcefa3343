package app.ui.common

import app.common.ScreenState
import app.service.creation.ServiceCreationState

/**
 * The service form's state updates, chosen by kind (as app.jobs2.Mapper's kinds 11 and 13). Kind 13: the shown
 * error is cleared, every other field kept.
 */
class StateTransform(private val kind: Int) : (ServiceCreationState) -> ServiceCreationState {
    override fun invoke(state: ServiceCreationState): ServiceCreationState = when (kind) {
        13 -> if (state.screenState is ScreenState.Error) state.copy(screenState = ScreenState.Default) else state
        else -> state
    }
}
