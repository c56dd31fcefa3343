/*
 * ApplicantsListDestination is a Destination whose initial state defaults to NoInitialState when
 * omitted.
 */
package app.flow.applicants_list.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class ApplicantsListDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
