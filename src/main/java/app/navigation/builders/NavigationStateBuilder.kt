package app.navigation.builders

import app.navigation.StateNavigator

/** A mutable copy of a navigator's state, to publish changed. */
class NavigationStateBuilder(var stack: Any, var enabled: Boolean)

fun builderOf(navigator: StateNavigator): NavigationStateBuilder =
    navigator.state.value.let { NavigationStateBuilder(it.stack, it.enabled) }
