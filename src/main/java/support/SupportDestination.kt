package support

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

/**
 * A destination the navigation guards know that has no screen of its own in the nav graph.
 */
class SupportDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
