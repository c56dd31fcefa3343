/*
 * EmailVerificationDestination is a Destination whose ChatRoomStateSource initial state defaults
 * to NoInitialState when omitted.
 */
package app.flow.email_verification.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class EmailVerificationDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
