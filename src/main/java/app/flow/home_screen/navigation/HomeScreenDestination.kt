/*
 * HomeScreenDestination is a Destination; its initial state is NoInitialState unless one is
 * passed.
 */
package app.flow.home_screen.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class HomeScreenDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
