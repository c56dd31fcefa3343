/*
 * Runs the email login under CommonUtils.runSafelyDefaults for the flow, with an error handler
 * that calls tryDisplayError on its argument.
 */
package auth

import app.common.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class LoginLaunchAction(private val flow: AuthFlow) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CommonUtils.runSafelyDefaults(
            flow,
            errorHandlers = {
                it.tryDisplayError()
            },
            body = EmailLoginAction(flow)::invoke,
        )
    }
}
