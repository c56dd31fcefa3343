/*
 * UserServicesDestination is a Destination; it starts from NoInitialState unless given another
 * state.
 */
package app.flow.user_services.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class UserServicesDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
