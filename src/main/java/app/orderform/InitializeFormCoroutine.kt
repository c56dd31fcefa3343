/*
 * Initializes the owner's view model, sets the step to Category, then initializes it a second
 * time. When a state is given, each initialize call is followed by logging "InitializeWithState".
 */
package app.orderform

import app.jobpost.state.CreationStep
import app.jobpost2.JobPostCreationState

suspend fun InitializeFormCoroutine(
    owner: OrderFormOwner,
    state: JobPostCreationState?,
) {
    if (state != null) {
        owner.viewModel.initialize()
        owner.viewModel.logEvent("InitializeWithState")
    } else {
        owner.viewModel.initialize()
    }
    // Runs between the two initialize passes, so the second pass starts with Category already
    // selected.
    owner.viewModel.setVariant(CreationStep.Category)
    if (state != null) {
        owner.viewModel.initialize()
        owner.viewModel.logEvent("InitializeWithState")
    } else {
        owner.viewModel.initialize()
    }
}
