package model

// My job applications and matches (app.matches.ItemState) under the names their screen
// (app.jobpost.ui.AbstractTypedDecoder.ApplicationsScreen) reads.

typealias ApplicationsState = app.matches.ItemState

/** What the screen was told (its message): the screen's sheet shows it. */
val ApplicationsState.event: String? get() = message
