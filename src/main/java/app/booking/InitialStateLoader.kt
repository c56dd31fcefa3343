/*
 * Applies the given initial state to the search screen's view model, sends a header update through
 * the tracker, and then starts loading filters in the view model's context.
 */
package app.booking

import app.base.LoadFiltersLambda
import app.jobs.StateUpdateLambda
import app.mapscreen.UiActionLambda
import ai.ixrerio.navigation.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

class InitialStateLoader(val owner: SearchScreenStore, val initialState: InitialState) {

    suspend operator fun invoke() {
        val viewModel = this.owner.viewModel
        viewModel.updateState(
            StateUpdateLambda(this.initialState, 10)
        )
        val updateHeaderFn = UiActionLambda(2, this.initialState.variant, viewModel)
        (viewModel.trackerLazy.value as AppState).updateHeader(updateHeaderFn)
        // The filter load is launched, not awaited, so invoke returns before the filters have
        // loaded.
        viewModel.context.launch { LoadFiltersLambda(viewModel)() }
    }
}
