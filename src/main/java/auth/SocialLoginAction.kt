/*
 * Logs in with an external provider by building that provider's request type and calling the
 * matching navigator method. After the login call it refreshes the menu's user data and resets the
 * model. Every branch needs a non-null token, and Google also needs the email. requireNotNull
 * throws IllegalArgumentException before any navigator call if one is missing.
 */
package auth

import ai.ixrerio.common.api.models.consumer.authentication.LoginWithAppleRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithFacebookRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithGoogleRequest

internal class SocialLoginAction(private val flow: AuthFlow, private val accountDetails: Credentials) {
    suspend operator fun invoke() {
        when (accountDetails.origin) {
            Origin.FACEBOOK -> {
                val requestKop = LoginWithFacebookRequest(requireNotNull(accountDetails.token))
                flow.navigator.loginWithFacebook(requestKop)
            }

            Origin.GOOGLE -> {
                val google_credential = LoginWithGoogleRequest(
                    requireNotNull(accountDetails.token),
                    requireNotNull(accountDetails.email)
                )
                flow.navigator.loginWithGoogle(google_credential)
            }

            Origin.APPLE -> {
                val apple_credential = LoginWithAppleRequest(requireNotNull(accountDetails.token))
                flow.navigator.loginWithApple(apple_credential)
            }

            // Email origin throws here, so the two steps below run only after a provider login
            // call.
            Origin.EMAIL -> throw IllegalArgumentException("Email and password login request should be handled separately")
        }
        flow.menuScreen.fetchUserData()
        flow.resetModel()
    }
}
