/*
 * ProfileDetailsDestination is a Destination; its initial state is NoInitialState unless one is
 * passed.
 */
package app.flow.profile_details.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ProfileDetailsDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
