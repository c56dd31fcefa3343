package ai.ixrerio.navigation

import state.ChatRoomStateSource

/**
 * The initial state of a destination opened without values.
 */
object NoInitialState : ChatRoomStateSource
