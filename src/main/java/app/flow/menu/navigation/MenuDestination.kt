/*
 * MenuDestination is a Destination; it starts from NoInitialState unless given another
 * ChatRoomStateSource.
 */
package app.flow.menu.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class MenuDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
