package app.navigation.state

/** The destinations a navigator holds. */
class NavigationStack(val entries: List<Any>)

/** A navigator's stack and whether navigation is enabled. */
data class NavigationState(val stack: NavigationStack, val enabled: Boolean)
