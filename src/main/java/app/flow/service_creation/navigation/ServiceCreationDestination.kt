/*
 * ServiceCreationDestination is a Destination whose ChatRoomStateSource initial state defaults to
 * NoInitialState when omitted.
 */
package app.flow.service_creation.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ServiceCreationDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
