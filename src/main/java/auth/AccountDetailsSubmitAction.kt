/*
 * Submits the held credentials to the owning flow's loginWithExternalProvider, the same call the
 * retry action makes.
 */
package auth

import kotlinx.coroutines.CoroutineScope

internal class AccountDetailsSubmitAction(
    private val owner: AuthFlow,
    private val accountDetails: Credentials,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loginWithExternalProvider(accountDetails)
    }
}
