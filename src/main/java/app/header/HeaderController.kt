package app.header

import ai.ixrerio.navigation.NavigationController
import header.UiState

/** The navigator's header (title, actions) and the UI state beside it, as flows change them. */
typealias HeaderController = NavigationController

/** The UI state beside the header, to change in [edit]. */
class HeaderEdit(var message: String?, var isLoading: Boolean)

/** Changes the UI state beside the header (its message, whether work is in progress). */
fun HeaderController.edit(block: HeaderEdit.() -> Unit) {
    updateUiState { HeaderEdit(it.message, it.isLoading).apply(block).let { edit -> UiState(edit.message, edit.isLoading) } }
}
