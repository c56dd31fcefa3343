package content

/** The scope a navigation destination's content runs in (navigation-compose's AnimatedContentScope). */
typealias ContentHost = androidx.compose.animation.AnimatedContentScope
