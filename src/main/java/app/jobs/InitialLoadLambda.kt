package app.jobs

import app.base.runSafely
import kotlinx.coroutines.CoroutineScope

/** Loads the user data, then checks whether the e-mail address is verified. */
internal fun initialLoad(viewModel: EmailVerificationViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.runSafely(block = loadUser(viewModel))
    viewModel.checkVerified()
}
