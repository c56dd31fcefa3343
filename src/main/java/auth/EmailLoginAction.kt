/*
 * Logs in with the state's validated email and password, then refreshes the menu's user data and
 * resets the model.
 */
package auth

import ai.ixrerio.common.api.models.consumer.authentication.LoginWithEmailAndPasswordRequest

internal class EmailLoginAction(private val flow: AuthFlow) {
    suspend operator fun invoke() {
        val data = flow.stateHolder.state.value
        data.ensureValid()
        // A null email or password is sent as an empty string.
        val requestKip = LoginWithEmailAndPasswordRequest(data.email ?: "", data.password ?: "")
        flow.navigator.loginWithEmailAndPassword(requestKip)
        flow.menuScreen.fetchUserData()
        flow.resetModel()
    }
}
