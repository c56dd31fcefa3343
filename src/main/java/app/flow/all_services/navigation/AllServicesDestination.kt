/*
 * AllServicesDestination is a Destination; its initial state is NoInitialState unless one is
 * passed.
 */
package app.flow.all_services.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class AllServicesDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
