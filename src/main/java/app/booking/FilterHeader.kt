package app.booking

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import header.HeaderBuilder

/** Shows the header that [block] builds (the filter's title, its close and reset actions: UiActionLambda's kind 2). */
internal fun AppState.updateHeader(block: (HeaderBuilder) -> Any?) = (this as NavigationController).updateHeader { block(this) }
