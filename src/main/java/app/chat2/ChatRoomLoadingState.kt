package app.chat2

import app.chat.data.ChatRoomState
import app.common.ScreenState

/**
 * The room's loading transitions, as state updaters for ChatRoomFlow.updateState: each changes
 * the screen state only when the room is in the state it starts from.
 */
object ChatRoomLoadingState {
    fun fromReadyToLoading(state: ChatRoomState): ChatRoomState =
        if (state.screenState == ScreenState.Default) state.copy(screenState = ScreenState.Loading) else state

    fun fromLoadingToReady(state: ChatRoomState): ChatRoomState =
        if (state.screenState is ScreenState.Loading) state.copy(screenState = ScreenState.Default) else state
}
