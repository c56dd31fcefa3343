package app.main

import androidx.compose.runtime.internal.ComposableLambda

/** The nav graph's contents that capture nothing: the splash screen (ComposeDefaults). */
object NavGraphSingletons {
    @JvmField
    val splashContent: ComposableLambda = ComposeDefaults.DEFAULT_STYLE
}
