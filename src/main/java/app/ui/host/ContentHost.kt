package app.ui.host

/** The animated content scope navigation-compose's NavHost shows a destination in. */
typealias ContentHost = androidx.compose.animation.AnimatedContentScope
