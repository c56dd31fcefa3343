package app.profile2

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import app.i18n.platform.getString
import header.HeaderAction

/** What a profile creation step changes in the header: its title's key and its back action. */
internal data class ProfileHeaderEdit(val title: String = "common.label.profile_creation", val onBackClick: () -> Unit = {})

/** Shows the profile creation header with the step's title (ProfileFlowHandler's header kinds), its back button running the action the step sets. */
internal fun AppState.updateHeader(update: ProfileHeaderEdit.() -> ProfileHeaderEdit) {
    val edit = ProfileHeaderEdit().update()
    (this as NavigationController).updateHeader {
        title = getString(edit.title)
        action = HeaderAction.Back
        handler = edit.onBackClick
    }
}
