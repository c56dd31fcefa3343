package dispatch

// The restart blocks of app.compose.TypefaceLoader that the tree has under other names.

/** imageCarousel's restart block (kind 13). */
typealias RestartLambda = app.ui.compose.ComposeRestartAction
