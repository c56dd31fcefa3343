package app.media

/** The image tiles' click action: the app's CallbackAction. */
typealias TileAction = app.common.CallbackAction
