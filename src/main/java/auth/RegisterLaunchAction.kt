/*
 * Runs email registration under CommonUtils.runSafelyDefaults for the flow, with no custom error
 * handlers.
 */
package auth

import app.common.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class RegisterLaunchAction(private val flow: AuthFlow) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CommonUtils.runSafelyDefaults(
            flow,
            body = RegisterWithEmailAction(flow)::invoke,
        )
    }
}
