package app.items

// The matches list state under the name the shared reducers use.

typealias ItemState = app.matches.ItemState
