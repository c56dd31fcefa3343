/*
 * Repeats an external-provider login by passing the held credentials back to the owning flow's
 * loginWithExternalProvider.
 */
package auth

import kotlinx.coroutines.CoroutineScope

internal class AccountDetailsRetryAction(
    private val owner: AuthFlow,
    private val accountDetails: Credentials,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loginWithExternalProvider(accountDetails)
    }
}
