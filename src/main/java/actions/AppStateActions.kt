package actions

import ai.ixrerio.navigation.AppState
import app.booking.InitialState
import app.deeplink.dispatchAndNotify
import app.flow.filter.navigation.FilterDestination
import filter.FilterAction

/** Navigation requests the screens' handlers hand to the app's navigation state. */
object AppStateActions {
    /** Opens the filter screen for the list the action names (route filter?variant=job|service). */
    @JvmStatic
    fun handleFilterAction(state: AppState, action: FilterAction) {
        state.dispatchAndNotify(FilterDestination(InitialState(action.selection.type.listingType)))
    }
}
