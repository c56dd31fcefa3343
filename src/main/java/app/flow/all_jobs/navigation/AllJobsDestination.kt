/*
 * AllJobsDestination is a Destination whose ChatRoomStateSource initial state defaults to
 * NoInitialState.
 */
package app.flow.all_jobs.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class AllJobsDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
