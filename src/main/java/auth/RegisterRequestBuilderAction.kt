package auth

import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest

internal class RegisterRequestBuilderAction(
    private val owner: AuthFlow,
    private val accountDetails: Credentials,
) {
    suspend operator fun invoke() {
        // Every provider registers with the email plus its token in a provider-specific field, for
        // example Google's token as googleId. A missing email or token throws
        // IllegalArgumentException.
        val pair = when (accountDetails.origin) {
            Origin.FACEBOOK -> RegisterUserRequest(
                requireNotNull(accountDetails.email),
                null, null, null, requireNotNull(accountDetails.token), null
            )

            Origin.GOOGLE -> RegisterUserRequest(
                requireNotNull(accountDetails.email),
                null, null, requireNotNull(accountDetails.token), null, null
            )

            Origin.APPLE -> RegisterUserRequest(
                requireNotNull(accountDetails.email),
                null, null, null, null, requireNotNull(accountDetails.token)
            )

            // Email registration belongs to RegisterWithEmailAction instead.
            Origin.EMAIL -> throw IllegalArgumentException("Email and password registration should be handled separately")
        }
        owner.navigator.registerUser(pair)
        owner.menuScreen.fetchUserData()
        owner.resetModel()
    }
}
