package app.home.header

import ai.ixrerio.navigation.AppState
import app.header.HeaderState
import app.header.builder.headerBuilder

/**
 * The header as the list screens of the home graph drive it: they hide the navigator's header
 * while shown and register the refresh its action runs (the last one registered wins).
 */
class HeaderController(private val appState: AppState) {
    var onRefresh: (() -> Unit)? = null
        private set

    fun hideHeader() {
        val draft = appState.headerBuilder().apply { visible = false }
        appState.headerState.value = HeaderState(draft.content, draft.visible)
    }

    fun setOnRefresh(action: () -> Unit) {
        onRefresh = action
    }
}
