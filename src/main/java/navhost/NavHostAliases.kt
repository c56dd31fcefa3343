package navhost

/** The modifier a navigation destination's content receives, under the name the route switch uses. */
typealias Modifier2 = androidx.compose.ui.Modifier
