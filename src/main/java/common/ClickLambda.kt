package common

/** A click that runs the given action (kind 2: app.compose.TypefaceLoader.actionCard's card). */
typealias ClickLambda = clicks.ClickHandler
