/*
 * LoginAndRegistrationDestination is a Destination whose ChatRoomStateSource initial state
 * defaults to NoInitialState when omitted.
 */
package app.flow.login_and_registration.navigation

import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NoInitialState
import state.ChatRoomStateSource

class LoginAndRegistrationDestination(initialState: ChatRoomStateSource = NoInitialState) : Destination(initialState)
