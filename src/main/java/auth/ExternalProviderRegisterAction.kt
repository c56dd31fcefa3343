/*
 * Registers an account from external-provider credentials by running the request-building action
 * under CommonUtils.runSafelyDefaults, with the flow as owner and no custom error handlers.
 */
package auth

import app.common.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class ExternalProviderRegisterAction(
    private val owner: AuthFlow,
    private val accountDetails: Credentials,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.logger.debug { "registerWithExternalProvider: $accountDetails" }
        CommonUtils.runSafelyDefaults(
            owner,
            body = RegisterRequestBuilderAction(owner, accountDetails)::invoke,
        )
    }
}
