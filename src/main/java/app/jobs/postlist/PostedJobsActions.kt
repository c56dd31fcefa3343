package app.jobs.postlist

import ai.ixrerio.navigation.NavigationController
import bottombar.BottomBar
import bottombar.BottomBarState
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's mode (the home graph's bottom bar), as my job posts switch it to hiring. */
internal val NavigationController.modeState: MutableStateFlow<BottomBarState> get() = BottomBar.mutableState

/** The main action of my job posts (post a job), as the flow sets it; the screen's button runs it. */
internal object PostedJobsAction {
    @Volatile
    var onAction: (() -> Unit)? = null
}

/** Sets what the screen's main action does. */
@Suppress("UnusedReceiverParameter")
internal fun NavigationController.setOnAction(action: () -> Unit) {
    PostedJobsAction.onAction = action
}
