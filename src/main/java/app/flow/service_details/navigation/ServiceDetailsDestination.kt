/*
 * ServiceDetailsDestination is a Destination whose ChatRoomStateSource initial state defaults to
 * NoInitialState.
 */
package app.flow.service_details.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ServiceDetailsDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
