package app.jobs

import app.common.restartDelayedJob as schedule
import app.reducers.ReducerLambda

/**
 * The new verification e-mail is asked for first; the next run is scheduled only if both steps succeed.
 */
internal fun refresh(viewModel: EmailVerificationViewModel): suspend () -> Unit = {
    viewModel.repository.requestEmailVerification()
    viewModel.updateState(ReducerLambda(4))
    // Runs the callback once more after five minutes
    schedule(null, viewModel.scope, 300_000L, ViewModelCallback(viewModel, 1))
}
