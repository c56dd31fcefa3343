package app.jobs

import app.base.runSafely
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the user data, then checks whether the e-mail address is verified. */
internal fun initialLoad(viewModel: EmailVerificationViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.runSafely(block = loadUser(viewModel))
    viewModel.checkVerified()
}

/** [initialLoad] as a launch block object, for the Java callers that build one. */
class InitialLoadLambda(
    private val viewModel: EmailVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initialLoad(viewModel)(scope)
}
