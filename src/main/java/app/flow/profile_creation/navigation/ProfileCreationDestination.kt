/*
 * ProfileCreationDestination is a Destination whose ChatRoomStateSource initial state defaults to
 * NoInitialState when omitted.
 */
package app.flow.profile_creation.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ProfileCreationDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
