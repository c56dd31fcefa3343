/*
 * Fetches the user data, then updates state with ReducerLambda(3).
 */
package app.jobs

import app.reducers.ReducerLambda

internal fun loadUser(viewModel: EmailVerificationViewModel): suspend () -> Unit = {
    viewModel.repository.getUserData()
    viewModel.updateState(ReducerLambda(3))
}
