/*
 * ServiceOrderDetailsDestination is a Destination whose ChatRoomStateSource initial state defaults
 * to NoInitialState when none is given.
 */
package app.flow.service_order_details.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ServiceOrderDetailsDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
