package auth

import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest

internal class RegisterWithEmailAction(private val flow: AuthFlow) {
    suspend operator fun invoke() {
        val data = flow.stateHolder.state.value
        data.ensureValid()
        // Email must be non-null after validation, while the passwords are passed through and may
        // be null.
        val requestGem = RegisterUserRequest(
            email = requireNotNull(data.email),
            password = data.password,
            passwordVerify = data.passwordVerify, googleId = null, facebookId = null, appleId = null
        )
        flow.navigator.registerUser(requestGem)
        // User data is fetched only after registration succeeds.
        flow.menuScreen.fetchUserData()
        flow.resetModel()
    }
}
