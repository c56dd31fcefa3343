/*
 * JobPostCreationV2Destination is a Destination whose ChatRoomStateSource initial state defaults
 * to NoInitialState when omitted.
 */
package app.flow.job_post_creation_v2.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class JobPostCreationV2Destination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
