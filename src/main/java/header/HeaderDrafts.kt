package header

import ai.ixrerio.navigation.NavigationController

/**
 * A header being changed: it starts from the navigator's current header, shown.
 */
class HeaderDraft(var config: HeaderState, var visible: Boolean) {
    val content: HeaderState get() = config
}

object HeaderDrafts {
    @JvmStatic
    fun from(navigator: NavigationController): HeaderDraft {
        val current = navigator.headerStateHolder.value
        // A header a flow hid is taken apart, so the draft starts from the header behind it.
        return if (current is screens.HeaderState) HeaderDraft(current.config, current.visible) else HeaderDraft(current, true)
    }
}
