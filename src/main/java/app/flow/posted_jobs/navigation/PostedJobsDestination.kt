/*
 * PostedJobsDestination is a Destination whose ChatRoomStateSource initial state defaults to
 * NoInitialState.
 */
package app.flow.posted_jobs.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class PostedJobsDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
