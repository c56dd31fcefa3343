/*
 * ChatRoomDestination is a Destination; it starts from NoInitialState unless given another state.
 */
package app.flow.chat_room.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ChatRoomDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
