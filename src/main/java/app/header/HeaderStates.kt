package app.header

import ai.ixrerio.navigation.NavigationController
import header.HeaderDraft
import header.HeaderDrafts

/** The navigator's current header as a draft to change and set again. */
object HeaderStates {
    @JvmStatic
    fun mutableCopy(navigator: NavigationController): HeaderDraft = HeaderDrafts.from(navigator)
}
