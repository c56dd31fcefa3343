/*
 * Runs the forgot-password submit action under CommonUtils.runSafelyDefaults for the flow, with no
 * custom error handlers.
 */
package auth

import app.common.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class LaunchFlowAction(private val flow: AuthFlow) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CommonUtils.runSafelyDefaults(
            flow,
            body = ForgotPasswordSubmitAction(flow)::invoke,
        )
    }
}
