/*
 * FilterDestination is a Destination whose initial state defaults to NoInitialState when omitted.
 */
package app.flow.filter.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class FilterDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
