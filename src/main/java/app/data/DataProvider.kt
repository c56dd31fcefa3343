package app.data

/** The chat room's action-sheet state, under the name the flow holds it by. */
typealias DataProvider = app.provider.DataProvider
