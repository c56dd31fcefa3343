/*
 * ChatListDestination is a Destination whose ChatRoomStateSource initial state defaults to
 * NoInitialState.
 */
package app.flow.chat_list.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ChatListDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
