package app.header.builder

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import header.HeaderDraft
import header.HeaderDrafts

/** A draft of the header the navigator shows, to change and set again. */
fun AppState.headerBuilder(): HeaderDraft = HeaderDrafts.from(this as NavigationController)
